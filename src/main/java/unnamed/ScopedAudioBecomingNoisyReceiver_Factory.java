/*
 * Creates a new ScopedAudioBecomingNoisyReceiver on every get() call, building it from the
 * ExperimentFlags supplied by the settings provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ScopedAudioBecomingNoisyReceiver_Factory
    implements Factory
{

    private final ComponentProvider contextProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider settingsProvider;

    public ScopedAudioBecomingNoisyReceiver_Factory(ComponentProvider componentProvider, ComponentProvider componentProvider1, 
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
        // settingsProvider is cast to FlagsSupplier before get() is called, so any
        // other provider type fails with ClassCastException.
        ExperimentFlags settings = ((FlagsSupplier)settingsProvider).get();
        return new ScopedAudioBecomingNoisyReceiver(settings);
    }
}
