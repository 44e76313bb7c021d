/*
 * Holds a player's component, as the player-component module providers hand it out
 * (AdsCoordinatorWrapperFactory, AdBreakController read its component).
 */
package unnamed;

public final class PlayerComponentHolder {
    public final PlayerComponent component;

    public PlayerComponentHolder(PlayerComponent component) {
        this.component = component;
    }
}
