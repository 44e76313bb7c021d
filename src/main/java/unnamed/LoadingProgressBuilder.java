package unnamed;

/**
 * Builds a LoadingProgress; it starts from the shared default instance.
 */
public final class LoadingProgressBuilder extends MessageBuilder {
    public LoadingProgressBuilder() {
        super(LoadingProgress.DEFAULT_INSTANCE);
    }
}
