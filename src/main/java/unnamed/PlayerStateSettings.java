/*
 * The settings a PlayerStateModel is built with (PlayerStateFactory's second provider). No file
 * reads a member of them yet.
 */
package unnamed;

public final class PlayerStateSettings {
}
