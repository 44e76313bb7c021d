/*
 * Supplies the ResourceInitializer that provider gives; ClientHolderProvider reads provider
 * directly.
 */
package unnamed;

public final class ResourceInitializerProvider implements btvs {
    public final btvs provider;

    public ResourceInitializerProvider(btvs provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
