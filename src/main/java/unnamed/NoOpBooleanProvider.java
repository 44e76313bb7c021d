/*
 * Always returns Boolean.FALSE, but it still calls engineProvider.get() and requires
 * contextProvider to be an AppComponent, so a failing provider or a wrong type throws before the
 * constant is returned.
 */
package unnamed;

public final class NoOpBooleanProvider implements Factory {

    private final ComponentProvider engineProvider;
    private final ComponentProvider contextProvider;

    public NoOpBooleanProvider(
            ComponentProvider engineProvider,
            ComponentProvider contextProvider) {
        this.engineProvider = engineProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        EngineHandle handle = (EngineHandle) engineProvider.get();
        ContextHolder contextHolder = ((AppComponent) contextProvider).instance;
        int moduleMarker = ElementsModule.initMarker;
        return Boolean.FALSE;
    }
}
