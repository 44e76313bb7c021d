package unnamed;

/** Handles the picture-in-picture skip backward action: moves 15 seconds back. */
public final class SkipBackwardHandler implements Runnable {
  private final PipSettings settings;

  public SkipBackwardHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.seekBy(-15000L);
  }
}
