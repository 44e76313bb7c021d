/*
 * Builds AnrEvent: the builder its new-builder operation returns.
 */
package unnamed;

public final class AnrEventBuilder extends MessageBuilder {
    public AnrEventBuilder() {
        super(AnrEvent.DEFAULT_INSTANCE);
    }
}
