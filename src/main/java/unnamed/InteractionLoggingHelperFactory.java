/*
 * Assembles an InteractionLoggingHelper on each get. The interaction logger is created from a
 * ScreenInteractionLoggerFactory reached through a binding's scoped provider. The error reporter
 * wraps a ClientErrorLogger taken from a holder chain, and the command resolver, screen cache and
 * client config come from their own providers. Each source is cast to a concrete binding type, so
 * a binding of any other type fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class InteractionLoggingHelperFactory implements InstanceFactory {
    private final InstanceProvider interactionLoggerSource;
    private final InstanceProvider loggerSource;
    private final InstanceProvider commandResolverSource;
    private final InstanceProvider screenCacheProvider;
    private final InstanceProvider clientConfigSource;

    public InteractionLoggingHelperFactory(InstanceProvider interactionLoggerSource, InstanceProvider loggerSource, InstanceProvider commandResolverSource, InstanceProvider screenCacheProvider, InstanceProvider clientConfigSource) {
        this.interactionLoggerSource = interactionLoggerSource;
        this.loggerSource = loggerSource;
        this.commandResolverSource = commandResolverSource;
        this.screenCacheProvider = screenCacheProvider;
        this.clientConfigSource = clientConfigSource;
    }

    @Override
    public final InteractionLoggingHelper get() {
        ScopedProvider interactionLoggerProvider = (ScopedProvider) ((InteractionLoggerBinding) this.interactionLoggerSource).scopedProvider;
        ScreenInteractionLoggerFactory apiProvider = (ScreenInteractionLoggerFactory) interactionLoggerProvider.delegate;
        // create is called on the scoped provider's delegate directly, not through the scoped
        // provider itself.
        ScreenInteractionLogger screenInteractionLogger = apiProvider.create();

        InstanceProvider errorProvider = ((ProviderHolder) ((ErrorReporterFactory) this.loggerSource).loggerProvider).provider;
        // An unbound inner provider, here or for the command resolver, makes get fail with
        // IllegalStateException before the helper is built.
        if (errorProvider == null) throw new IllegalStateException();
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorProvider.get();
        ClientErrorReporter errorLogger = new ClientErrorReporter(clientErrorLogger);

        InstanceProvider serviceProvider = ((ProviderHolder) this.commandResolverSource).provider;
        if (serviceProvider == null) throw new IllegalStateException();
        CommandRouter commandResolver = (CommandRouter) serviceProvider.get();

        InteractionScreenCache screenRegistry = (InteractionScreenCache) this.screenCacheProvider.get();
        NotificationsClientConfig clientConfig = ((NotificationsClientConfigProvider) this.clientConfigSource).get();

        return new InteractionLoggingHelper(screenInteractionLogger, errorLogger, commandResolver, screenRegistry, clientConfig);
    }
}
