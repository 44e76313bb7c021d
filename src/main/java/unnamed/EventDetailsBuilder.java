/*
 * Builds EventDetails: the builder its new-builder operation returns.
 */
package unnamed;

public final class EventDetailsBuilder extends MessageBuilder {
    public EventDetailsBuilder() {
        super(EventDetails.DEFAULT_INSTANCE);
    }
}
