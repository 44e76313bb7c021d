package unnamed;

/**
 * What the picture-in-picture action handlers act on: the player controller they send commands to
 * and the state tracker that tells whether playback is playing or paused.
 */
public final class PipSettings {
  public final PipPlayer playerController;
  public final PipPlayer stateTracker;

  public PipSettings(PipPlayer playerController, PipPlayer stateTracker) {
    this.playerController = playerController;
    this.stateTracker = stateTracker;
  }
}
