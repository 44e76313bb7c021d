/*
 * Builds a LogPayload; it starts from the shared default instance.
 */
package unnamed;

public final class LogPayloadBuilder extends MessageBuilder {
    public LogPayloadBuilder() {
        super(LogPayload.defaultInstance);
    }
}
