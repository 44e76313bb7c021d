package unnamed;

/**
 * Holds the provider of the activity's back-press dispatcher.
 */
public final class BackPressHolder {
    public final ProviderWrapper dispatcherHolder;

    public BackPressHolder(ProviderWrapper dispatcherHolder) {
        this.dispatcherHolder = dispatcherHolder;
    }
}
