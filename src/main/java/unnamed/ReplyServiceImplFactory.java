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

public final class ReplyServiceImplFactory implements InstanceFactory {
    private final InstanceProvider commandResolverProvider;
    private final InstanceProvider executor;
    private final InstanceProvider scheduler;
    /**
     * clientErrorSource must be a PayloadExtractorFactory and clientErrorSource2 an
     * ErrorReporterFactory; both chains end in a ProviderHolder for a ClientErrorLogger.
     */
    private final InstanceProvider clientErrorSource;
    private final InstanceProvider identitySource;
    private final InstanceProvider clientErrorSource2;
    private final InstanceProvider clientConfigProvider;
    private final InstanceProvider loggingHelperProvider;
    private final InstanceProvider replyActionProvidersSource;
    private final InstanceProvider threadPresenterProvider;

    public ReplyServiceImplFactory(InstanceProvider commandResolverProvider, InstanceProvider executor, InstanceProvider scheduler,
                       InstanceProvider clientErrorSource, InstanceProvider identitySource, InstanceProvider clientErrorSource2,
                       InstanceProvider clientConfigProvider, InstanceProvider loggingHelperProvider, InstanceProvider replyActionProvidersSource, InstanceProvider threadPresenterProvider) {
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
        InstanceProvider dep0Provider = ((ProviderHolder) this.commandResolverProvider).provider;
        // A holder with no inner provider makes get fail with IllegalStateException before
        // anything is created; the two logger chains below are checked the same way.
        if (dep0Provider == null) throw new IllegalStateException();
        CommandRouter commandResolver = (CommandRouter) dep0Provider.get();

        Executor uiExecutor = (Executor) executor.get();
        ScheduledExecutorService scheduledExecutor = (ScheduledExecutorService) scheduler.get();

        InstanceProvider clientErrorProvider = ((ProviderHolder) ((ErrorReporterFactory) ((PayloadExtractorFactory) clientErrorSource).errorReporterFactory).loggerProvider).provider;
        if (clientErrorProvider == null) throw new IllegalStateException();
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) clientErrorProvider.get();
        ClientErrorReporter loggingHelper = new ClientErrorReporter(clientErrorLogger);

        ChimeThreadPayloadExtractor payloadExtractor = new ChimeThreadPayloadExtractor(loggingHelper);
        // identitySource is used as a MetricsRegistryFactory, and its registry is wrapped in
        // ReplyMetrics.
        MetricsRegistry networkCapabilities = (MetricsRegistry) ((MetricsRegistryFactory) identitySource).registryProvider.get();
        ReplyMetrics requestBuilder = new ReplyMetrics(networkCapabilities);

        InstanceProvider clientErrorProvider2 = ((ProviderHolder) ((ErrorReporterFactory) this.clientErrorSource2).loggerProvider).provider;
        if (clientErrorProvider2 == null) throw new IllegalStateException();
        ClientErrorLogger commandLogger = (ClientErrorLogger) clientErrorProvider2.get();
        // This reporter comes from the second provider chain and is a separate instance from the
        // one inside the payload extractor.
        ClientErrorReporter commandHelper = new ClientErrorReporter(commandLogger);

        InstanceProvider configProv = this.clientConfigProvider;
        InstanceProvider helperProv = this.loggingHelperProvider;
        InstanceProvider providersSource = this.replyActionProvidersSource;
        InstanceProvider presenterSource = this.threadPresenterProvider;

        // The config and the interaction logging helper are built through their concrete factory
        // types on every get.
        NotificationsClientConfig notificationsClientConfig = ((NotificationsClientConfigProvider) configProv).get();
        InteractionLoggingHelper interactionLoggingHelper = ((InteractionLoggingHelperFactory) helperProv).get();

        // The argument order must match the ReplyServiceImpl constructor; the thread presenter
        // source is passed as a provider, not as an instance.
        return new ReplyServiceImpl(commandResolver, uiExecutor, scheduledExecutor, payloadExtractor, requestBuilder, commandHelper, notificationsClientConfig, interactionLoggingHelper, ((ProviderMapHolder) providersSource).providers, presenterSource);
    }
}
