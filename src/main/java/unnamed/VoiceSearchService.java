package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

/**
 * The voice search service: the client info and identity a VoiceSearchRequest is made with, and
 * the helper that sends it.
 */
public final class VoiceSearchService {
    public final ClientInfoFactory clientInfo;
    public final IdentityProvider identityProvider;
    public final ServiceHelper helper;

    public VoiceSearchService(ClientInfoFactory clientInfo, IdentityProvider identityProvider,
            ServiceHelper helper) {
        this.clientInfo = clientInfo;
        this.identityProvider = identityProvider;
        this.helper = helper;
    }
}
