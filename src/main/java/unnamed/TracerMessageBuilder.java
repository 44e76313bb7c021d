package unnamed;

/**
 * Builder whose initial state is the shared TracerMessage default instance.
 */
public final class TracerMessageBuilder extends bcqb implements bcrn {
    public TracerMessageBuilder() {
        super(TracerMessage.DEFAULT_INSTANCE);
    }
}
