package unnamed;

/**
 * Builder whose initial state is the shared EventEnvelope default instance.
 */
public final class EventEnvelopeBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public EventEnvelopeBuilder() {
        super(EventEnvelope.DEFAULT_INSTANCE);
    }
}
