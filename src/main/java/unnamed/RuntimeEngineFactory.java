/*
 * Wraps the ExperimentValues from flagsSourceProvider in a fresh RuntimeEngine on every get();
 * nothing is cached, so each call builds a new engine.
 */
package unnamed;

public final class RuntimeEngineFactory implements Factory {

    private final ComponentProvider flagsSourceProvider;

    public RuntimeEngineFactory(ComponentProvider flagsSourceProvider) {
        this.flagsSourceProvider = flagsSourceProvider;
    }

    @Override
    public Object get() {
        ExperimentValues instance = (ExperimentValues) flagsSourceProvider.get();
        int moduleMarker = ElementsModule.initMarker;
        return new RuntimeEngine(instance);
    }
}
