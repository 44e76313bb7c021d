package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

/**
 * A voice search request: the recognized query, the signed-in account id (null when signed out),
 * whether voice is enabled, and the bytes of the voice prompt it answers. The client info and
 * identity it is sent with are given at creation.
 */
public final class VoiceSearchRequest {
    public final ClientInfoFactory clientInfo;
    public final Identity identity;
    public String query;
    public String accountId;
    public boolean voiceEnabled;
    public byte[] promptBytes;
    public byte[] extraBytes;

    public VoiceSearchRequest(ClientInfoFactory clientInfo, Identity identity) {
        this.clientInfo = clientInfo;
        this.identity = identity;
    }
}
