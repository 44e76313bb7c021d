package unnamed;

/**
 * Builder whose initial state is the shared StackTrace default instance.
 */
public final class StackTraceBuilder extends MessageBuilder implements MessageLiteOrBuilder {
    public StackTraceBuilder() {
        super(StackTrace.DEFAULT_INSTANCE);
    }
}
