/*
 * Builds a LogEnvelope; it starts from the shared default instance.
 */
package unnamed;

public final class LogEnvelopeBuilder extends MessageBuilder {
    public LogEnvelopeBuilder() {
        super(LogEnvelope.defaultInstance);
    }
}
