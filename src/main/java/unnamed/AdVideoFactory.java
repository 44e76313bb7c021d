/*
 * Makes what the ad video code hands out: the publisher of its ad video events.
 */
package unnamed;

public final class AdVideoFactory {
    public final AdEventPublisher publisher;

    public AdVideoFactory(AdEventPublisher publisher) {
        this.publisher = publisher;
    }
}
