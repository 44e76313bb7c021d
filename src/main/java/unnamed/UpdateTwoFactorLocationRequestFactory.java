/*
 * Assembles a fresh UpdateTwoFactorLocationRequest on each get() from five injected providers.
 * Headers, network config and app variant come from plain get() calls. The identity provider and
 * the request executor are read out of holder objects whose inner provider must already be set.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class UpdateTwoFactorLocationRequestFactory implements Factory {
    private final ComponentProvider requestHeadersProvider;
    private final ComponentProvider identityProviderHolder;
    private final ComponentProvider networkConfigProvider;
    private final ComponentProvider requestExecutorProvider;
    private final ComponentProvider appVariantProvider;

    public UpdateTwoFactorLocationRequestFactory(
            ComponentProvider requestHeadersProvider,
            ComponentProvider identityProviderHolder,
            ComponentProvider networkConfigProvider,
            ComponentProvider requestExecutorProvider,
            ComponentProvider appVariantProvider) {
        this.requestHeadersProvider = requestHeadersProvider;
        this.identityProviderHolder = identityProviderHolder;
        this.networkConfigProvider = networkConfigProvider;
        this.requestExecutorProvider = requestExecutorProvider;
        this.appVariantProvider = appVariantProvider;
    }

    @Override
    public final Object get() {
        RequestHeaders requestHeaders = (RequestHeaders) requestHeadersProvider.get();

        // The identity provider sits two layers deep: the ProviderWrapper's holder is cast to
        // ProviderHolder2 and its provider field is read. An unset field throws
        // IllegalStateException before any request is built.
        ComponentProvider identityComponent = ((ProviderHolder2) ((ProviderWrapper) identityProviderHolder).provider).delegate;
        if (identityComponent == null)
            throw new IllegalStateException();
        IdentityProvider identityProvider = (IdentityProvider) identityComponent.get();
        // Throws NullPointerException if the component handed back null.
        identityProvider.getClass();

        NetworkConfig networkConfig = (NetworkConfig) networkConfigProvider.get();

        // Same unwrapping as for identity; because headers and identity are resolved first, their
        // get() calls have already run if this check fails.
        ComponentProvider requestExecutorComponent = ((ProviderHolder2) requestExecutorProvider).delegate;
        if (requestExecutorComponent == null)
            throw new IllegalStateException();
        RequestExecutor requestExecutor = (RequestExecutor) requestExecutorComponent.get();

        AppVariant appVariant = (AppVariant) appVariantProvider.get();
        return new UpdateTwoFactorLocationRequest(
                requestHeaders, identityProvider, networkConfig, requestExecutor, appVariant);
    }
}
