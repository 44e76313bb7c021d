/*
 * Makes a new screen interaction logger on each create, from what the logger is built with (its
 * config, event bus, screen event logger, screen store, event source, logging context provider,
 * executor, experiment flags and screen registry provider). The component binds it as an
 * instance: the interaction logging controllers, LoggingState and the config and client holder
 * providers reach it through their providers and call create; as the speech engine's
 * ScreenLoggerHolder it hands out a new logger the same way.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ScreenLoggerFactory implements ScreenLoggerHolder {
    private final LoggerConfig loggerConfig;
    private final AdEventDispatcher lifecycleRegistry;
    private final ScreenEventLogger experimentStore;
    private final ScreenStore screenStore;
    private final EventSource eventSource;
    private final Provider loggerContextProvider;
    private final Executor executor;
    private final Backend experimentFlags;
    private final Provider screenRegistryProvider;

    public ScreenLoggerFactory(LoggerConfig loggerConfig, AdEventDispatcher lifecycleRegistry,
            ScreenEventLogger experimentStore, ScreenStore screenStore, EventSource eventSource,
            Provider loggerContextProvider, Executor executor, Backend experimentFlags,
            Provider screenRegistryProvider) {
        this.loggerConfig = loggerConfig;
        this.lifecycleRegistry = lifecycleRegistry;
        this.experimentStore = experimentStore;
        this.screenStore = screenStore;
        this.eventSource = eventSource;
        this.loggerContextProvider = loggerContextProvider;
        this.executor = executor;
        this.experimentFlags = experimentFlags;
        this.screenRegistryProvider = screenRegistryProvider;
    }

    public ScreenInteractionLogger create() {
        return new ScreenInteractionLogger(this.loggerConfig, this.lifecycleRegistry, this.experimentStore,
                this.screenStore, this.eventSource, this.loggerContextProvider, this.executor,
                this.experimentFlags, this.screenRegistryProvider);
    }

    @Override
    public ScreenInteractionLogger getScreenInteractionLogger() {
        return create();
    }
}
