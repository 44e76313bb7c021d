package unnamed;

/**
 * Builds a DebugEvent; it starts from the shared default instance.
 */
public final class DebugEventBuilder extends MessageBuilder {
    public DebugEventBuilder() {
        super(DebugEvent.DEFAULT_INSTANCE);
    }
}
