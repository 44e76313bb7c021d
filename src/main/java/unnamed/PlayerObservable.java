/*
 * A player that the player view state observes: BackgroundTransitioner adds the view state as its
 * observer when a player is attached and removes it when the player goes to the background.
 */
package unnamed;

import java.util.Observable;

public class PlayerObservable extends Observable {
    /** The player's callback; BackgroundTransitioner clears it when it resets. */
    public Object callback;
}
