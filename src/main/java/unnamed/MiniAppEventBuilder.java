package unnamed;

/**
 * Builds a MiniAppEvent; it starts from the shared default instance.
 */
public final class MiniAppEventBuilder extends MessageBuilder {
    public MiniAppEventBuilder() {
        super(MiniAppEvent.DEFAULT_INSTANCE);
    }
}
