package unnamed;

/**
 * Builder whose initial state is the shared ThreadMessage default instance.
 */
public final class ThreadMessageBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public ThreadMessageBuilder() {
        super(ThreadMessage.DEFAULT_INSTANCE);
    }
}
