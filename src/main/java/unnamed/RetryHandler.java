package unnamed;

/** Handles the picture-in-picture retry action: retries playback after an error. */
public final class RetryHandler implements Runnable {
  private final PipSettings settings;

  public RetryHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.retry();
  }
}
