/*
 * Holds an event bus, as ProducerSubscriptionTask takes it; EventBusHolderImpl holds its stream of
 * events.
 */
package unnamed;

public interface EventBusHolder {
}
