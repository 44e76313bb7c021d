/*
 * Builds RenderingEvent: the builder its new-builder operation returns.
 */
package unnamed;

public final class RenderingEventBuilder extends MessageBuilder {
    public RenderingEventBuilder() {
        super(RenderingEvent.DEFAULT_INSTANCE);
    }
}
