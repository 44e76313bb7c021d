/*
 * Assembles an InteractionLoggingHelper on each get. The interaction logger is created from the
 * ScreenLoggerFactory bound in the component, reached as its other users reach it (the wrapper's
 * optional binding holds it). The error reporter wraps a ClientErrorLogger taken from the error
 * reporter factory's holder, and the command resolver, screen cache and client config come from
 * their own providers. Each source is cast to a concrete binding type, so a binding of any other
 * type fails with ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import javax.inject.Provider;

public final class InteractionLoggingHelperFactory implements InstanceFactory {
    private final Provider interactionLoggerSource;
    private final Provider loggerSource;
    private final Provider commandResolverSource;
    private final Provider screenCacheProvider;
    private final Provider clientConfigSource;

    public InteractionLoggingHelperFactory(Provider interactionLoggerSource, Provider loggerSource, Provider commandResolverSource, Provider screenCacheProvider, Provider clientConfigSource) {
        this.interactionLoggerSource = interactionLoggerSource;
        this.loggerSource = loggerSource;
        this.commandResolverSource = commandResolverSource;
        this.screenCacheProvider = screenCacheProvider;
        this.clientConfigSource = clientConfigSource;
    }

    @Override
    public final InteractionLoggingHelper get() {
        OptionalProvider interactionLoggerProvider = (OptionalProvider) ((ProviderWrapper) this.interactionLoggerSource).provider;
        ScreenLoggerFactory apiProvider = (ScreenLoggerFactory) interactionLoggerProvider.instance;
        // create is called on the bound factory directly, not through the provider itself.
        ScreenInteractionLogger screenInteractionLogger = apiProvider.create();

        ComponentProvider errorProvider = ((ForwardingFactory) ((ChimeErrorReporterFactory) this.loggerSource).errorLoggerProvider).a;
        // An unbound inner provider, here or for the command resolver, makes get fail with
        // IllegalStateException before the helper is built.
        if (errorProvider == null) throw new IllegalStateException();
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) errorProvider.get();
        ClientErrorReporter errorLogger = new ClientErrorReporter(clientErrorLogger);

        Provider serviceProvider = ((ProviderHolder) this.commandResolverSource).provider;
        if (serviceProvider == null) throw new IllegalStateException();
        CommandRouter commandResolver = (CommandRouter) serviceProvider.get();

        InteractionScreenCache screenRegistry = (InteractionScreenCache) this.screenCacheProvider.get();
        NotificationsClientConfig clientConfig = ((NotificationsClientConfigProvider) this.clientConfigSource).get();

        return new InteractionLoggingHelper(screenInteractionLogger, errorLogger, commandResolver, screenRegistry, clientConfig);
    }
}
