package unnamed;

/**
 * Builder whose initial state is the shared StackTrace default instance.
 */
public final class StackTraceBuilder extends bcqb implements bcrn {
    public StackTraceBuilder() {
        super(StackTrace.DEFAULT_INSTANCE);
    }
}
