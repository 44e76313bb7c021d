/*
 * A listener of the player's events during a prefetch (PrefetchListener3): onEvent takes each
 * event, and isDisabled says whether the listener is off.
 */
package unnamed;

public interface PrefetchEventListener {
    boolean isDisabled();

    void onEvent(Object event);
}
