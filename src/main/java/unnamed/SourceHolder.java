package unnamed;

/**
 * Holds the provider of a stream that the component hands to the players (the platform state the
 * net fetch providers forward); the factories read the stream through {@link #sourceProvider}.
 */
public final class SourceHolder {
    public final ComponentProvider sourceProvider;

    public SourceHolder(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }
}
