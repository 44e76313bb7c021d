/*
 * Supplies the ResourceInitializer that provider gives; ClientHolderProvider reads provider
 * directly.
 */
package unnamed;

public final class ResourceInitializerProvider implements ComponentProvider {
    public final ComponentProvider provider;

    public ResourceInitializerProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
