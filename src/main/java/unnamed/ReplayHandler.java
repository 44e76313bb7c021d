package unnamed;

/** Handles the picture-in-picture replay action: plays the ended video again. */
public final class ReplayHandler implements Runnable {
  private final PipSettings settings;

  public ReplayHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.replay();
  }
}
