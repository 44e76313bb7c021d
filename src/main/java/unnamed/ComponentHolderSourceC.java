/*
 * The typed provider source MdxSessionFactory reads the ComponentHolder of the player component
 * whose router the session takes (its networkProvider) from: a wrapped provider, read through its
 * provider field (ProviderWrapper, under the name the factory casts it to, as SettingsSource).
 */
package unnamed;

public final class ComponentHolderSourceC extends ProviderWrapper {
    public ComponentHolderSourceC(ComponentProvider provider) {
        super(provider);
    }
}
