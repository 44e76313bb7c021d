package unnamed;

/** Handles the picture-in-picture pause action: pauses playback. */
public final class PixelHandler implements Runnable {
  private final PipSettings settings;

  public PixelHandler(PipSettings settings) {
    this.settings = settings;
  }

  @Override
  public void run() {
    settings.playerController.pause();
  }
}
