/*
 * Builds ActionLogEvent: the builder its new-builder operation returns.
 */
package unnamed;

public final class ActionLogEventBuilder extends MessageBuilder {
    public ActionLogEventBuilder() {
        super(ActionLogEvent.DEFAULT_INSTANCE);
    }
}
