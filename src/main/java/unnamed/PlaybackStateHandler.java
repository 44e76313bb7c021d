package unnamed;

/**
 * Pauses or resumes playback once a video stage arrives, depending on whether
 * any listeners are present.
 */
public final class PlaybackStateHandler implements Scheduler2 {
  public final PlaybackControlHolder holder;

  public PlaybackStateHandler(PlaybackControlHolder holder) {
    this.holder = holder;
  }

  /**
   * The stage value is ignored. Zero or fewer listeners pauses playback unless already paused;
   * otherwise playback resumes unless already playing.
   */
  @Override
  public void accept(Object obj) {
    VideoStage state = (VideoStage) obj;

    if (holder.listeners.size()
        <= 0) {
      PipSettings settings =
          holder.settings;
      if (!settings.stateTracker.isPaused()) {
        settings.playerController.pause();
      }
    } else {
      PipSettings settings =
          holder.settings;
      if (!settings.stateTracker.isPlaying()) {
        settings.playerController.play();
      }
    }
  }
}
