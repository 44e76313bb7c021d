/*
 * Builds a new MediaDiskCache on each get. Its inputs are an account repository, a
 * TtlDiskCacheFactory, an executor, the notifications client config, a fresh ClientErrorReporter
 * and the audio device settings. Several providers are not invoked but cast to their concrete
 * factory types, so their fields or typed getters can be used directly.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

public final class TtlDiskCacheProvider implements Factory {
    private final ComponentProvider accountRepositoryProvider;
    private final ComponentProvider directoryProvider;
    private final ComponentProvider executorProvider;
    private final ComponentProvider sequencerProvider;
    private final ComponentProvider errorLoggerProvider;
    private final ComponentProvider settingsProvider;

    public TtlDiskCacheProvider(ComponentProvider accountRepositoryProvider, ComponentProvider directoryProvider, ComponentProvider executorProvider, ComponentProvider sequencerProvider, ComponentProvider errorLoggerProvider, ComponentProvider settingsProvider) {
        this.accountRepositoryProvider = accountRepositoryProvider;
        this.directoryProvider = directoryProvider;
        this.executorProvider = executorProvider;
        this.sequencerProvider = sequencerProvider;
        this.errorLoggerProvider = errorLoggerProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final MediaDiskCache get() {
        AccountRepository accountRepository = (AccountRepository) this.accountRepositoryProvider.get();

        // The directory provider is a FixedInstanceFactory whose field b already holds the factory, so no get call
        // is made.
        TtlDiskCacheFactory directoryModule = (TtlDiskCacheFactory) ((FixedInstanceFactory) this.directoryProvider).b;

        Executor executor = (Executor) this.executorProvider.get();

        ComponentProvider reporterSource = ((ChimeErrorReporterFactory) this.errorLoggerProvider).errorLoggerProvider;
        NotificationsClientConfig notificationsClientConfig = ((NotificationsClientConfigProvider) this.sequencerProvider).get();

        // The ForwardingFactory holder's field a must be non-null; otherwise IllegalStateException is thrown,
        // after the config has already been fetched.
        ComponentProvider holder = ((ForwardingFactory) reporterSource).a;
        if (holder == null) {
            throw new IllegalStateException();
        }

        ClientErrorLogger clientErrorLoggerInstance = (ClientErrorLogger) holder.get();
        ClientErrorReporter errorReporter = new ClientErrorReporter(clientErrorLoggerInstance);

        ExperimentFlags results = ((FlagsSupplier) this.settingsProvider).get();
        MediaDiskCache instance = new MediaDiskCache(accountRepository, directoryModule, executor, notificationsClientConfig, errorReporter, results);
        return instance;
    }
}
