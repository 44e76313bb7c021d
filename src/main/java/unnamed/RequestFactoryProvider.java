/*
 * Builds the voice search service on each get, from the providers of the client info, the identity
 * provider and the service helper it is made with.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class RequestFactoryProvider implements Factory {
    private final ComponentProvider clientInfoProvider;
    private final ComponentProvider identityProviderProvider;
    private final ComponentProvider helperProvider;

    public RequestFactoryProvider(ComponentProvider clientInfoProvider, ComponentProvider identityProviderProvider, ComponentProvider helperProvider) {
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
