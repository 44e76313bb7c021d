/*
 * Resolves every injected dependency in a fixed order, then builds a ChimeNotificationWorker from
 * four of them: the client holder, the data value, the screen event source and the Chime event
 * source. Several sources are cast to concrete provider classes and their get or fields used
 * directly, so each must be wired with exactly that class or get fails with ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ChimeNotificationWorkerProvider implements Factory {
    private final ComponentProvider clientHolderSource;
    private final ComponentProvider chimeDataStoreProvider;
    private final ComponentProvider chimeLoggerSource;
    private final ComponentProvider dataProvider;
    private final ComponentProvider settingsProvider;
    private final ComponentProvider componentHolderSource;
    private final ComponentProvider screenEventSourceProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider accountStreamsSource;
    private final ComponentProvider chimeEventSourceProvider;

    public ChimeNotificationWorkerProvider(
            ComponentProvider clientHolderSource,
            ComponentProvider chimeDataStoreProvider,
            ComponentProvider chimeLoggerSource,
            ComponentProvider dataProvider,
            ComponentProvider settingsProvider,
            ComponentProvider componentHolderSource,
            ComponentProvider screenEventSourceProvider,
            ComponentProvider executorProvider,
            ComponentProvider accountStreamsSource,
            ComponentProvider chimeEventSourceProvider) {
        this.clientHolderSource = clientHolderSource;
        this.chimeDataStoreProvider = chimeDataStoreProvider;
        this.chimeLoggerSource = chimeLoggerSource;
        this.dataProvider = dataProvider;
        this.settingsProvider = settingsProvider;
        this.componentHolderSource = componentHolderSource;
        this.screenEventSourceProvider = screenEventSourceProvider;
        this.executorProvider = executorProvider;
        this.accountStreamsSource = accountStreamsSource;
        this.chimeEventSourceProvider = chimeEventSourceProvider;
    }

    @Override
    public final ChimeNotificationWorker get() {
        ClientHolderProvider clientHolderProvider = (ClientHolderProvider) clientHolderSource;
        // Calling ClientHolderProvider.get directly also reruns its resource initializer each time
        // a worker is built.
        ClientHolder clientHolder = clientHolderProvider.get();
        
        ChimeDataStore chimeDataStore = (ChimeDataStore) chimeDataStoreProvider.get();
        
        NoOpValueProvider noOpValueProvider = (NoOpValueProvider) chimeLoggerSource;
        // Reaches past NoOpValueProvider to its ChimeLoggerProvider, so no PlaceholderValue is
        // created here.
        ChimeLoggerProvider chimeLoggerProvider = (ChimeLoggerProvider) noOpValueProvider.dependencyProvider;
        Object chimeLogger = chimeLoggerProvider.get();
        
        // The value must be a ProviderHolder4, because it is cast when the worker is constructed.
        Object data = dataProvider.get();
        
        Clock3 clock3 = (Clock3) settingsProvider.get();
        
        ComponentHolderProvider componentHolderProvider = (ComponentHolderProvider) componentHolderSource;
        // Taken from the inner holder field rather than from componentHolderSource's own get.
        ComponentHolder componentHolder = (ComponentHolder) componentHolderProvider.holder.get();
        PlayerComponent playerComponent = (PlayerComponent) componentHolder.component;
        
        ScreenEventSource screenEventSource = (ScreenEventSource) screenEventSourceProvider.get();
        Executor executor = (Executor) executorProvider.get();
        AccountStreamsProvider accountStreamsProvider = (AccountStreamsProvider) accountStreamsSource.get();
        ChimeEventSource chimeEventSource = (ChimeEventSource) chimeEventSourceProvider.get();
        
        return new ChimeNotificationWorker(clientHolder, (ProviderHolder4) data, screenEventSource, chimeEventSource);
    }
}
