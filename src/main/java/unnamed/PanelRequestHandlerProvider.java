/*
 * Builds a new PanelRequestHandler on every get() from four injected providers: a ClientConfig,
 * RequestHeaders, an IdentityProvider and a RequestQueue. The config and identity dependencies sit
 * behind a ForwardingFactory whose field a must already be non-null, so get() only works once that wiring is
 * done and otherwise throws IllegalStateException. The headers and queue providers are read
 * directly and are not checked.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class PanelRequestHandlerProvider implements Factory {
    private final ComponentProvider configProvider;
    private final ComponentProvider requestHeadersProvider;
    private final ComponentProvider identityWrapperProvider;
    private final ComponentProvider queueProvider;

    public PanelRequestHandlerProvider(
            ComponentProvider configProvider,
            ComponentProvider requestHeadersProvider,
            ComponentProvider identityWrapperProvider,
            ComponentProvider queueProvider
    ) {
        this.configProvider = configProvider;
        this.requestHeadersProvider = requestHeadersProvider;
        this.identityWrapperProvider = identityWrapperProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public final Object get() {
        // A null in the ForwardingFactory's field a stops construction with IllegalStateException instead of
        // building a handler that has no ClientConfig.
        ComponentProvider delegate = ((ForwardingFactory) configProvider).a;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ClientConfig clientConfig = (ClientConfig) delegate.get();

        RequestHeaders requestHeaders = (RequestHeaders) requestHeadersProvider.get();

        // identityWrapperProvider must be a ProviderWrapper, and the ForwardingFactory it wraps gets the same
        // null check; a null IdentityProvider then fails at getClass().
        ProviderWrapper wrapper = (ProviderWrapper) identityWrapperProvider;
        ComponentProvider identityDelegate = ((ForwardingFactory) wrapper.provider).a;
        if (identityDelegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
        identityProvider.getClass();

        RequestQueue requestQueue = (RequestQueue) queueProvider.get();

        return new PanelRequestHandler(clientConfig, requestHeaders, identityProvider, requestQueue);
    }
}
