/*
 * The player's layout in PlayerStore: mode is NONE until a player is laid out.
 */
package unnamed;

public final class PlayerLayoutState {
    public PlayerLayout mode = PlayerLayout.NONE;
}
