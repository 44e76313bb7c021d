/*
 * The typed provider source MdxSessionFactory reads the ComponentHolder of the component holding
 * the tile loader pair (its sessionConfigProvider) from: a wrapped provider, read through its
 * provider field (ProviderWrapper, under the name the factory casts it to, as SettingsSource).
 */
package unnamed;

public final class ComponentHolderSourceA extends ProviderWrapper {
    public ComponentHolderSourceA(ComponentProvider provider) {
        super(provider);
    }
}
