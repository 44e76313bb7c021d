/*
 * Factory that builds a fresh TraceConfig on every get call, from the Backend supplied by the
 * wrapped provider's delegate.
 */
package unnamed;

public final class TraceConfigProvider implements Factory {
    private final ComponentProvider provider;

    public TraceConfigProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The provider must be a ProviderHolder2 with a non-null delegate. Because each call
        // builds a new TraceConfig, each result draws its own random sample.
        ComponentProvider delegate = ((ProviderHolder2) this.provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new TraceConfig((Backend) delegate.get());
    }
}
