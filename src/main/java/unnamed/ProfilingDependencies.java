package unnamed;

import javax.inject.Provider;

/**
 * What the CPU profiler is built from: a clock, the executors and the app component that holds
 * the application context.
 */
public class ProfilingDependencies {
    public final Provider clockProvider;
    public final ExecutorsModule executorService;
    public final ComponentProvider appComponentProvider;

    public ProfilingDependencies(Provider clockProvider, ExecutorsModule executorService, ComponentProvider appComponentProvider) {
        this.clockProvider = clockProvider;
        this.executorService = executorService;
        this.appComponentProvider = appComponentProvider;
    }
}
