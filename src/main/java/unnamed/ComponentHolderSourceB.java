/*
 * The typed provider source MdxSessionFactory reads the ComponentHolder of the component holding
 * the route controller (its routeProvider) from: a wrapped provider, read through its provider
 * field (ProviderWrapper, under the name the factory casts it to, as SettingsSource).
 */
package unnamed;

public final class ComponentHolderSourceB extends ProviderWrapper {
    public ComponentHolderSourceB(ComponentProvider provider) {
        super(provider);
    }
}
