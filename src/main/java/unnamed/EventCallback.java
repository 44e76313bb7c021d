package unnamed;

/**
 * Receives the events an AdEventDispatcher delivers for a subscription.
 */
public interface EventCallback {
    void onEvent(Object event);

    /** Whether it takes an event posted before it subscribed (the dispatcher keeps none yet). */
    default boolean acceptsCached() {
        return true;
    }
}
