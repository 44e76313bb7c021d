/*
 * Provides an AdLayoutFactory from the slot, trigger and renderer providers it holds: each get
 * builds a new factory, as AdsCoordinatorWrapperFactory does with the same three providers.
 */
package unnamed;

public final class AdLayoutFactoryProvider implements ComponentProvider {
    public final ComponentProvider slotProvider;
    public final ComponentProvider triggerProvider;
    public final ComponentProvider rendererProvider;

    public AdLayoutFactoryProvider(ComponentProvider slotProvider, ComponentProvider triggerProvider, ComponentProvider rendererProvider) {
        this.slotProvider = slotProvider;
        this.triggerProvider = triggerProvider;
        this.rendererProvider = rendererProvider;
    }

    @Override
    public Object get() {
        return new AdLayoutFactory(rendererProvider, triggerProvider, slotProvider);
    }
}
