/*
 * Builds one ReplyServiceImpl per get call from ten injected providers. Several providers are not
 * called directly but cast to known factory types and unwrapped to reach an inner provider, so the
 * bindings must have exactly those types or get throws ClassCastException. Two separate
 * ClientErrorReporter instances are built: one goes inside the payload extractor and one is the
 * service's own reporter. The reply action providers map and the thread presenter provider are
 * passed through unresolved, and the service resolves them later.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ReplyServiceImplFactory implements InstanceFactory {
    private final Provider commandResolverProvider;
    private final Provider executor;
    private final Provider scheduler;
    /**
     * clientErrorSource must be a ChimeThreadPayloadExtractorFactory and clientErrorSource2 a
     * ChimeErrorReporterFactory; both chains end in a ForwardingFactory holder for a ClientErrorLogger.
     */
    private final Provider clientErrorSource;
    private final Provider identitySource;
    private final Provider clientErrorSource2;
    private final Provider clientConfigProvider;
    private final Provider loggingHelperProvider;
    private final Provider replyActionProvidersSource;
    private final Provider threadPresenterProvider;

    public ReplyServiceImplFactory(Provider commandResolverProvider, Provider executor, Provider scheduler,
                       Provider clientErrorSource, Provider identitySource, Provider clientErrorSource2,
                       Provider clientConfigProvider, Provider loggingHelperProvider, Provider replyActionProvidersSource, Provider threadPresenterProvider) {
        this.commandResolverProvider = commandResolverProvider;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clientErrorSource = clientErrorSource;
        this.identitySource = identitySource;
        this.clientErrorSource2 = clientErrorSource2;
        this.clientConfigProvider = clientConfigProvider;
        this.loggingHelperProvider = loggingHelperProvider;
        this.replyActionProvidersSource = replyActionProvidersSource;
        this.threadPresenterProvider = threadPresenterProvider;
    }

    @Override
    public final Object get() {
        Provider dep0Provider = ((ForwardingFactory) this.commandResolverProvider).a;
        // A holder with no inner provider makes get fail with IllegalStateException before
        // anything is created; the two logger chains below are checked the same way.
        if (dep0Provider == null) throw new IllegalStateException();
        CommandRouter commandResolver = (CommandRouter) dep0Provider.get();

        Executor uiExecutor = (Executor) executor.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduler.get();

        Provider clientErrorProvider = ((ForwardingFactory) ((ChimeErrorReporterFactory) ((ChimeThreadPayloadExtractorFactory) clientErrorSource).reporterFactoryProvider).errorLoggerProvider).a;
        if (clientErrorProvider == null) throw new IllegalStateException();
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) clientErrorProvider.get();
        ClientErrorReporter loggingHelper = new ClientErrorReporter(clientErrorLogger);

        ChimeThreadPayloadExtractor payloadExtractor = new ChimeThreadPayloadExtractor(loggingHelper);
        // identitySource is used as a MetricsRegistryFactory, and its registry is wrapped in
        // ReplyMetrics.
        MetricsRegistry networkCapabilities = (MetricsRegistry) ((MetricsRegistryFactory) identitySource).registryProvider.get();
        ReplyMetrics requestBuilder = new ReplyMetrics(networkCapabilities);

        Provider clientErrorProvider2 = ((ForwardingFactory) ((ChimeErrorReporterFactory) this.clientErrorSource2).errorLoggerProvider).a;
        if (clientErrorProvider2 == null) throw new IllegalStateException();
        ClientErrorLogger commandLogger = (ClientErrorLogger) clientErrorProvider2.get();
        // This reporter comes from the second provider chain and is a separate instance from the
        // one inside the payload extractor.
        ClientErrorReporter commandHelper = new ClientErrorReporter(commandLogger);

        Provider configProv = this.clientConfigProvider;
        Provider helperProv = this.loggingHelperProvider;
        Provider providersSource = this.replyActionProvidersSource;
        Provider presenterSource = this.threadPresenterProvider;

        // The config and the interaction logging helper are built through their concrete factory
        // types on every get.
        NotificationsClientConfig notificationsClientConfig = ((NotificationsClientConfigProvider) configProv).get();
        InteractionLoggingHelper interactionLoggingHelper = ((InteractionLoggingHelperFactory) helperProv).get();

        // The argument order must match the ReplyServiceImpl constructor; the thread presenter
        // source is passed as a provider, not as an instance.
        return new ReplyServiceImpl(commandResolver, uiExecutor, scheduledExecutor, payloadExtractor, requestBuilder, commandHelper, notificationsClientConfig, interactionLoggingHelper, ((ProviderMapHolder) providersSource).providers, presenterSource);
    }
}
