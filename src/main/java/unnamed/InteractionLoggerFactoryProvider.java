/*
 * The component's provider of the interaction logger factory (a ScreenLoggerFactory): get() hands
 * on what its factory provider gives. PagerAdapterFactory reaches past it to that provider.
 */
package unnamed;

public final class InteractionLoggerFactoryProvider implements ComponentProvider {
    public final ComponentProvider factory;

    public InteractionLoggerFactoryProvider(ComponentProvider factory) {
        this.factory = factory;
    }

    @Override
    public final Object get() {
        return this.factory.get();
    }
}
