/*
 * Builds a new CloudChannel from injected providers each time get() is called. It resolves the
 * context, session provider, a reconnect scheduler, clock, an executor transformer, session info,
 * timing and an optional connectivity listener, and passes them to the CloudChannel constructor in
 * that order. The scheduler comes from an optional module-supplied source, with a new
 * single-thread pool as the fallback.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class CloudChannelFactory implements Factory {
    private final ComponentProvider optionalProvider;
    private final ComponentProvider timingProvider;
    private final ComponentProvider sessionHolderProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider clockProvider;
    private final ComponentProvider moduleProvider;
    private final ComponentProvider sessionProvider;
    private final ComponentProvider contextProvider;

    public CloudChannelFactory(ComponentProvider contextProvider, ComponentProvider sessionProvider, ComponentProvider moduleProvider, ComponentProvider clockProvider, ComponentProvider executorProvider, ComponentProvider sessionHolderProvider, ComponentProvider timingProvider, ComponentProvider optionalProvider) {
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.moduleProvider = moduleProvider;
        this.clockProvider = clockProvider;
        this.executorProvider = executorProvider;
        this.sessionHolderProvider = sessionHolderProvider;
        this.timingProvider = timingProvider;
        this.optionalProvider = optionalProvider;
    }

    @Override
    public final Object get() {
        // The casts assume the providers are these concrete component types. A provider of any
        // other type fails with ClassCastException.
        Context context = ((AppComponent) contextProvider).contextHolder.context;
        CloudSessionProvider sessionRequest = (CloudSessionProvider) sessionProvider.get();
        Optional executorSource = (Optional) ((OptionalProvider) ((ModuleHolder) moduleProvider).optionalProvider).instance;
        ScheduledExecutorService reconnectExecutor;

        // When the module supplies an ExecutorSource, that source's own Optional replaces
        // executorSource. If the source's Optional is empty, the fallback pool below is still
        // used.
        if (true == executorSource.isPresent()) {
            ExecutorSource moduleExecutor = (ExecutorSource) executorSource.get();
            executorSource = moduleExecutor.getExecutor();
            executorSource.getClass();
        }
        if (true == executorSource.isPresent()) {
            reconnectExecutor = (ScheduledExecutorService) executorSource.get();
        }
        else {
            // The fallback creates a new one-thread scheduled pool on every get() call, so each
            // channel built without a module executor gets its own reconnect thread.
            reconnectExecutor = Executors.newScheduledThreadPool(1, new NamedThreadFactory(10, "mdxReconnect"));
        }
        reconnectExecutor.getClass();

        Clock3 clock3 = (Clock3) clockProvider.get();
        ComponentProvider executorProvider3 = executorProvider;
        ComponentProvider sessionHolderProvider3 = sessionHolderProvider;
        ElementsTransformer create = ProviderHelper.create(executorProvider3);
        ComponentProvider provider = ((ProviderHolder2) sessionHolderProvider3).delegate;
        // The session holder's delegate must already be set when get() runs. If it is not,
        // building fails with IllegalStateException before session info or timing is read.
        if (provider == null) {
            throw new IllegalStateException();
        }
        else {
            SessionInfo sessionInfo = (SessionInfo) provider.get();
            Timing timing = (Timing) timingProvider.get();
            Optional connectivityListener = (Optional) ((OptionalProvider) optionalProvider).instance;
            return new CloudChannel(context, sessionRequest, reconnectExecutor, clock3, create, sessionInfo, timing, connectivityListener);
        }
    }
}
