package unnamed;

/**
 * Holds a single controller reference and has no behavior of its own.
 */
public final class PlayerHolder2 {
  public final PlaybackController controller;

  public PlayerHolder2(PlaybackController controller) {
    this.controller = controller;
  }
}
