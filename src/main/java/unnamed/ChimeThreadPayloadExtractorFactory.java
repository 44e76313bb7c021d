/*
 * Builds a ChimeThreadPayloadExtractor per get around a new ClientErrorReporter that wraps the
 * ClientErrorLogger. The reporter factory is never asked for a reporter. Instead, its
 * errorLoggerProvider is unwrapped directly through the ForwardingFactory holder's field a, which must be
 * non-null or IllegalStateException is thrown.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ChimeThreadPayloadExtractorFactory implements Factory {
    public final ComponentProvider reporterFactoryProvider;

    public ChimeThreadPayloadExtractorFactory(ComponentProvider reporterFactoryProvider) {
        this.reporterFactoryProvider = reporterFactoryProvider;
    }

    @Override
    public final Object get() {
        ChimeErrorReporterFactory reporterFactory = (ChimeErrorReporterFactory) this.reporterFactoryProvider;
        ForwardingFactory providerHolder = (ForwardingFactory) reporterFactory.errorLoggerProvider;
        ComponentProvider componentProvider = providerHolder.a;
        if (componentProvider == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) componentProvider.get();
        ClientErrorReporter errorReporter = new ClientErrorReporter(clientErrorLogger);
        return new ChimeThreadPayloadExtractor(errorReporter);
    }
}
