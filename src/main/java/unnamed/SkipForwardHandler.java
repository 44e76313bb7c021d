package unnamed;

/** Handles the picture-in-picture skip forward action: moves 15 seconds ahead. */
public final class SkipForwardHandler implements Runnable {
  private final PipSettings settings;

  public SkipForwardHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.seekBy(15000L);
  }
}
