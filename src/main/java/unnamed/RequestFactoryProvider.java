/*
 * Builds the voice search service on each get, from the providers of the client info, the identity
 * provider and the service helper it is made with.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class RequestFactoryProvider implements btvn {
    private final btvs clientInfoProvider;
    private final btvs identityProviderProvider;
    private final btvs helperProvider;

    public RequestFactoryProvider(btvs clientInfoProvider, btvs identityProviderProvider, btvs helperProvider) {
        this.clientInfoProvider = clientInfoProvider;
        this.identityProviderProvider = identityProviderProvider;
        this.helperProvider = helperProvider;
    }

    @Override
    public VoiceSearchService get() {
        return new VoiceSearchService((ClientInfoFactory) this.clientInfoProvider.get(),
                (IdentityProvider) this.identityProviderProvider.get(), (ServiceHelper) this.helperProvider.get());
    }
}
