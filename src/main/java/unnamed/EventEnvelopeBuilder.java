package unnamed;

/**
 * Builder whose initial state is the shared EventEnvelope default instance.
 */
public final class EventEnvelopeBuilder extends bcqb implements bcrn {
    public EventEnvelopeBuilder() {
        super(EventEnvelope.DEFAULT_INSTANCE);
    }
}
