/*
 * Builds a new MediaDiskCache on each get. Its inputs are an account repository, a
 * TtlDiskCacheFactory, an executor, the notifications client config, a fresh ClientErrorReporter
 * and the audio device settings. Several providers are not invoked but cast to their concrete
 * factory types, so their fields or typed getters can be used directly.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;

public final class TtlDiskCacheProvider implements btvn {
    private final btvs accountRepositoryProvider;
    private final btvs directoryProvider;
    private final btvs executorProvider;
    private final btvs sequencerProvider;
    private final btvs errorLoggerProvider;
    private final btvs settingsProvider;

    public TtlDiskCacheProvider(btvs accountRepositoryProvider, btvs directoryProvider, btvs executorProvider, btvs sequencerProvider, btvs errorLoggerProvider, btvs settingsProvider) {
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

        // The directory provider is a btvo whose field b already holds the factory, so no get call
        // is made.
        TtlDiskCacheFactory directoryModule = (TtlDiskCacheFactory) ((btvo) this.directoryProvider).b;

        Executor executor = (Executor) this.executorProvider.get();

        btvs reporterSource = ((ChimeErrorReporterFactory) this.errorLoggerProvider).errorLoggerProvider;
        NotificationsClientConfig notificationsClientConfig = ((NotificationsClientConfigProvider) this.sequencerProvider).get();

        // The btvl holder's field a must be non-null; otherwise IllegalStateException is thrown,
        // after the config has already been fetched.
        btvs holder = ((btvl) reporterSource).a;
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
