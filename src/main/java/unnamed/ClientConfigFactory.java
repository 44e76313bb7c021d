/*
 * Assembles a new SpeechEngine on every call from five inputs: the application Context, a client
 * log sink, logging dependencies, a lazily wrapped config provider and
 * EngineDefaults.DEFAULT_CONFIG. The log sink and the error logger come from ProviderHolder2
 * instances, and their delegates must already be bound. The screen interaction logger is reached
 * through the optional holder inside the screen source.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class ClientConfigFactory implements Factory {
    private final Provider2 appSource;
    private final Provider2 providerSource;
    private final Provider2 loggingSource;
    private final Provider2 constantSource;

    public ClientConfigFactory(
            Provider2 appProvider,
            Provider2 providerProvider,
            Provider2 loggingProvider,
            Provider2 constantProvider) {
        appSource = appProvider;
        providerSource = providerProvider;
        loggingSource = loggingProvider;
        constantSource = constantProvider;
    }

    @Override
    public final Object get() {
        Context context = ((AppComponent) appSource).module.context;
        Provider2 logSinkProvider = ((ProviderHolder2) providerSource).delegate;
        // An unbound log sink delegate fails here with IllegalStateException.
        if (logSinkProvider == null) {
            throw new IllegalStateException();
        }
        ClientLogSink clientLogSink = (ClientLogSink) logSinkProvider.get();
        LoggingSources sources = (LoggingSources) loggingSource;
        Provider2 errorLoggerProvider = ((ProviderHolder2) sources.loggerSource).delegate;
        // The same binding precondition applies to the error logger delegate held in
        // LoggingSources.
        if (errorLoggerProvider == null) {
            throw new IllegalStateException();
        }
        ErrorLogger errorLogger = (ErrorLogger) errorLoggerProvider.get();
        ScreenInteractionLogger screenInteractionLogger =
                ((ScreenLoggerHolder) ((OptionalProvider) ((ScreenHolder) sources.screenSource).optional).instance).getScreenInteractionLogger();
        // The error logger and the screen logger are bundled so that the engine receives them as a
        // single LoggingDeps argument.
        LoggingDeps loggingDeps = new LoggingDeps(errorLogger, screenInteractionLogger);
        Provider2 constantProvider = ((ConfigProviderSource) constantSource).provider;
        // The engine receives the LazyHolder's value field, not the raw constant provider, cast
        // to a javax.inject Provider.
        Object lazyProvider = new LazyHolder(constantProvider).value;
        int marker = ThemeModule.ZERO;
        return new SpeechEngine(context, clientLogSink, loggingDeps, (Provider) lazyProvider, EngineDefaults.DEFAULT_CONFIG);
    }
}
