package unnamed;

/**
 * Builder whose initial state is the shared EventMessage default instance.
 */
public final class EventMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public EventMessageBuilder() {
        super(EventMessage.DEFAULT_INSTANCE);
    }
}
