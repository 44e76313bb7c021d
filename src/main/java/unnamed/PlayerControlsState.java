/*
 * The state of a player's controls, as a PlayerStateModel holds it and PlaybackSetupTask publishes
 * it in a PlayerControlsEvent; no file reads a member of it.
 */
package unnamed;

public final class PlayerControlsState {
}
