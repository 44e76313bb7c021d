/*
 * Makes a new Innertube on each get, from the current config and the feature flag reader; the
 * reader's holder must have its delegate bound first. LegacyQueueControllerProvider does the same
 * with the providers it reads from this one.
 */
package unnamed;

public final class InnertubeProvider implements Factory {
    public final ComponentProvider configProvider;
    public final ComponentProvider readerProvider;

    public InnertubeProvider(ComponentProvider configProvider, ComponentProvider readerProvider) {
        this.configProvider = configProvider;
        this.readerProvider = readerProvider;
    }

    @Override
    public final Object get() {
        return new Innertube((InnertubeConfig) configProvider.get(), (ConfigReader) readerProvider.get());
    }
}
