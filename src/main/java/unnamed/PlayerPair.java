/*
 * Immutable pairing of a session state and a player controller, both fixed at construction.
 */
package unnamed;

public final class PlayerPair {
    public final SessionState state;
    public final PlayerController playerController;

    public PlayerPair(SessionState state, PlayerController playerController) {
        this.state = state;
        this.playerController = playerController;
    }
}
