package unnamed;

/** Handles the picture-in-picture play action: resumes playback. */
public final class PlayHandler implements Runnable {
  private final PipSettings settings;

  public PlayHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.play();
  }
}
