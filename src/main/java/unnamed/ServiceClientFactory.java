/*
 * Builds a NotificationServiceClient (the notifications service client) on each get call. It pulls a ClientErrorLogger through a chain of
 * provider holders and wraps it in a ClientErrorReporter and then a ChimeThreadPayloadExtractor.
 * It pairs that extractor with an InteractionScreenHelper taken from the second provider.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class ServiceClientFactory implements InstanceFactory {
    private final ComponentProvider holderProvider;
    private final ComponentProvider helperProvider;

    public ServiceClientFactory(ComponentProvider holderProvider, ComponentProvider helperProvider) {
        this.holderProvider = holderProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public final Object get() {
        // The casts assume holderProvider is a ChimeThreadPayloadExtractorFactory whose nested holders
        // have exactly these types; any other binding fails with ClassCastException.
        ComponentProvider clientErrorLoggerProvider = ((ForwardingFactory) ((ChimeErrorReporterFactory) ((ChimeThreadPayloadExtractorFactory) holderProvider).reporterFactoryProvider).errorLoggerProvider).a;
        // A null inner provider stops construction with IllegalStateException before any object is
        // built.
        if (clientErrorLoggerProvider == null) throw new IllegalStateException();
        ClientErrorLogger clientErrorLogger = (ClientErrorLogger) clientErrorLoggerProvider.get();
        ClientErrorReporter loggingHelper = new ClientErrorReporter(clientErrorLogger);
        ChimeThreadPayloadExtractor payloadExtractor = new ChimeThreadPayloadExtractor(loggingHelper);
        InteractionScreenHelper interactionScreenHelper = ((InteractionScreenHelperProvider) helperProvider).get();
        return new NotificationServiceClient(payloadExtractor, interactionScreenHelper);
    }
}
