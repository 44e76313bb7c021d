/*
 * The player's geometry (its size and place on the screen): its events go through the relay
 * events, which the player feeds and VideoEventObserverBinder subscribes its host to.
 */
package unnamed;

public final class PlayerGeometry {
    public final BaseWrapper events = new BaseWrapper();
}
