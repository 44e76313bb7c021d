/*
 * Builds a fresh DragCommandHandler on every get call. The Context comes from the app component's
 * context holder, and a new DragLogger is assembled eagerly from the drag logger factory's logger
 * store and task scheduler. The converter and command-binder providers are wrapped lazily, so they resolve only
 * when the handler first needs them. The casts require the context provider to be an AppComponent
 * and the drag-helper provider to be a DragLoggerFactory.
 */
package unnamed;

import android.content.Context;

public final class DragCommandHandlerFactory implements Factory {
    private final Provider2 commandHandlerProvider;
    private final Provider2 contextProvider;
    private final Provider2 converterProvider;
    private final Provider2 dragHelperProvider;

    public DragCommandHandlerFactory(Provider2 contextProvider, Provider2 converterProvider, Provider2 dragHelperProvider, Provider2 commandHandlerProvider) {
        this.contextProvider = contextProvider;
        this.converterProvider = converterProvider;
        this.dragHelperProvider = dragHelperProvider;
        this.commandHandlerProvider = commandHandlerProvider;
    }

    @Override
    public final Object get() {
        Context context = ((AppComponent) this.contextProvider).contextHolder.context;
        DragLoggerFactory dragLoggerFactory = (DragLoggerFactory) this.dragHelperProvider;
        ComponentProvider experimentsProvider = dragLoggerFactory.loggerProvider;
        ElementsTransformer converter = ProviderHelper.lazy(this.converterProvider);
        FlowLogger experimentsClient = (FlowLogger) experimentsProvider.get();
        TaskScheduler loggingClient = ((SchedulerProvider) dragLoggerFactory.schedulerProvider).get();
        DragLogger dragLogger = new DragLogger(experimentsClient, loggingClient);
        ElementsTransformer commandHandler = ProviderHelper.lazy(this.commandHandlerProvider);
        return new DragCommandHandler(context, converter, dragLogger, commandHandler);
    }

}
