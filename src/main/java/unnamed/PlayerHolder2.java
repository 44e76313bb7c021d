/*
 * Holds a single PlaybackStateSink reference set at construction.
 */
package unnamed;

public final class PlayerHolder2 {
  public final PlaybackStateSink controller;

  public PlayerHolder2(PlaybackStateSink controller) {
    this.controller = controller;
  }
}
