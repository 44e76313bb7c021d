/*
 * Creates a new ScopedHeadsetPlugReceiver on each get() call from the ExperimentFlags returned
 * by the settings provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ScopedHeadsetPlugReceiver_Factory
    implements Factory
{

    private final ComponentProvider contextProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider settingsProvider;

    public ScopedHeadsetPlugReceiver_Factory(ComponentProvider componentProvider, ComponentProvider componentProvider1, 
            ComponentProvider componentProvider2)
    {
        contextProvider = componentProvider;
        executorProvider = componentProvider1;
        settingsProvider = componentProvider2;
    }

    @Override
    public final Object get()
    {
        ContextHolder holder = ((ApplicationContextProvider)contextProvider).module;
        Executor executor = (Executor)executorProvider.get();
        // The settings provider is cast to FlagsSupplier, so any other provider type
        // fails with ClassCastException.
        ExperimentFlags settings = ((FlagsSupplier)settingsProvider).get();
        return new ScopedHeadsetPlugReceiver(settings);
    }
}
