/*
 * Builds a new CommandService on every get() call from three injected sources. The request client
 * comes from its provider's get(). The command executor is read through a ProviderHolder2 whose
 * inner provider must already be set. The Android Context is taken directly from the
 * AppComponent's context holder, without calling get().
 */
package unnamed;

import android.content.Context;

public final class CommandServiceFactory implements Factory {
    private final ComponentProvider requestClientProvider;
    private final ComponentProvider commandExecutorProvider;
    private final ComponentProvider contextProvider;

    public CommandServiceFactory(ComponentProvider requestClientProvider, ComponentProvider commandExecutorProvider, ComponentProvider contextProvider) {
        this.requestClientProvider = requestClientProvider;
        this.commandExecutorProvider = commandExecutorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        RequestClient requestClient = (RequestClient) requestClientProvider.get();
        // The executor provider is unwrapped rather than called, so its inner provider must be
        // assigned before this factory runs; otherwise get() throws IllegalStateException.
        ComponentProvider commandExecutorComponent = ((ProviderHolder2) commandExecutorProvider).delegate;
        if (commandExecutorComponent == null) {
            throw new IllegalStateException();
        }
        CommandExecutor commandExecutor = (CommandExecutor) commandExecutorComponent.get();
        Context context = ((AppComponent) contextProvider).contextHolder.context;
        return new CommandService(requestClient, commandExecutor, context);
    }
}
