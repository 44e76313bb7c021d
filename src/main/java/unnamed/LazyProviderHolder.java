package unnamed;

/**
 * Holds a provider to be asked lazily, and the holder of the provider it came from.
 */
public class LazyProviderHolder {
    public ComponentProvider provider;
    public Object holderProvider;
}
