package unnamed;

/**
 * Builder whose initial state is the shared ThreadMessage default instance.
 */
public final class ThreadMessageBuilder extends bcqb implements bcrn {
    public ThreadMessageBuilder() {
        super(ThreadMessage.DEFAULT_INSTANCE);
    }
}
