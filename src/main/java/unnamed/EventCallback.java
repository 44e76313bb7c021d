package unnamed;

/**
 * Receives the events an AdEventDispatcher delivers for a subscription.
 */
public interface EventCallback {
    void onEvent(Object event);
}
