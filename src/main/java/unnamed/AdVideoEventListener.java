/*
 * Takes the ad video events that an AdEventPublisher hands out on its own, before the event bus.
 */
package unnamed;

public interface AdVideoEventListener {
    void dispatch(AdVideoEvent event);
}
