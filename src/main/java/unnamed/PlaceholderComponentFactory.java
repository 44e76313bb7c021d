/*
 * Factory that resolves its providers in a fixed order and returns a new PlaceholderComponent
 * built with 0.
 */
package unnamed;

public final class PlaceholderComponentFactory implements Factory {
    private final ComponentProvider pairProvider;
    private final ComponentProvider trackProvider;
    private final ComponentProvider bufferProvider;

    public PlaceholderComponentFactory(ComponentProvider pairProvider, ComponentProvider trackProvider,
            ComponentProvider bufferProvider) {

        this.pairProvider = pairProvider;
        this.trackProvider = trackProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        // pairProvider must be an EmptyComponentFactory. Its first provider is asked directly
        // instead of through its get, so no EmptyComponent is created.
        EmptyComponentFactory pair = (EmptyComponentFactory) this.pairProvider;
        AppComponent app = (AppComponent) pair.first.get();
        ComponentProvider second = pair.second;
        Integer threads = 3;
        threads.getClass();

        // trackProvider must yield an AppComponent, or the cast throws ClassCastException.
        AppComponent track = (AppComponent) this.trackProvider.get();
        threads.getClass();

        ((BufferProvider) this.bufferProvider).get();
        return new PlaceholderComponent(0);
    }
}
