/*
 * Returns the constant Boolean.FALSE from get(). Before that it calls the engine provider's get()
 * and reads the instance field of the application component, so a failure in either shows up here.
 */
package unnamed;

public final class EngineFalseProviderB implements Factory {

    private final ComponentProvider engineProvider;

    private final ComponentProvider componentProvider;

    public EngineFalseProviderB(ComponentProvider engineProvider, ComponentProvider componentProvider) {
        this.engineProvider = engineProvider;
        this.componentProvider = componentProvider;
    }

    @Override
    public final Object get() {
        // The cast needs the engine provider to yield an EngineHandle; otherwise it throws
        // ClassCastException.
        EngineHandle engineHandle = (EngineHandle) engineProvider.get();

        ContextHolder appInstance = ((AppComponent) componentProvider).instance;
        int moduleMarker = PlayerFlagsModule.marker;
        Boolean falseBoolean = Boolean.FALSE;

        return falseBoolean;
    }

}
