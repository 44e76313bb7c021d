/*
 * Factory whose get() builds a new AdProviders on every call. It passes both component providers
 * through as they are, without resolving them, so resolution is left to whoever reads the
 * AdProviders fields.
 */
package unnamed;

public final class AdProvidersFactory implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider slotFactoryProvider;

    public AdProvidersFactory(
            ComponentProvider contextProvider,
            ComponentProvider slotFactoryProvider) {
        this.contextProvider = contextProvider;
        this.slotFactoryProvider = slotFactoryProvider;
    }

    @Override
    public final Object get() {
        return new AdProviders(this.contextProvider, this.slotFactoryProvider);
    }
}
