/*
 * The event bus holder: the stream of the bus's events (for ProducerSubscriptionTask, whether its
 * shared producer is active).
 */
package unnamed;

public final class EventBusHolderImpl implements EventBusHolder {
    public final Source events;

    public EventBusHolderImpl(Source events) {
        this.events = events;
    }
}
