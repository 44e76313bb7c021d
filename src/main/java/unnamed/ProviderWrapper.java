package unnamed;

/**
 * Wraps another provider of the component and supplies what it supplies; the factories reach the
 * wrapped one through {@link #provider}.
 */
public class ProviderWrapper implements Provider2 {
    public final ComponentProvider provider;

    public ProviderWrapper(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return this.provider.get();
    }
}
