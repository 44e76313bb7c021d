/*
 * The settings source SessionConfigFactory is given: a wrapped provider of the current Settings,
 * read through its provider field (ProviderWrapper, under the name the factory casts it to).
 */
package unnamed;

public final class SettingsSource extends ProviderWrapper {
    public SettingsSource(ComponentProvider provider) {
        super(provider);
    }
}
