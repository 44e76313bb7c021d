/*
 * A video stage event as the player's event streams deliver it: the stage event with the playback
 * data it concerns (its player response supplier).
 */
package unnamed;

public final class RxVideoStageEvent extends VideoStageEvent {
  public final PlaybackData playbackData;

  public RxVideoStageEvent(VideoStage stage, String cpn, PlaybackData playbackData) {
    super(stage, cpn);
    this.playbackData = playbackData;
  }
}
