/*
 * A listener registered on a player: the player it is registered with (target), the listener,
 * and whether it is attached. BackgroundTransitioner removes it on reset while attached and clears
 * the player's callback in either case.
 */
package unnamed;

import java.util.Observer;

public final class PlayerObserver {
    public final PlayerObservable target;
    public final Observer listener;
    public boolean attached;

    public PlayerObserver(PlayerObservable target, Observer listener) {
        this.target = target;
        this.listener = listener;
    }
}
