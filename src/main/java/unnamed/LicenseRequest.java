/*
 * A licence request of the InnerTube DRM service, as LicenseRequestHandler builds it for a key
 * request: the InnerTube context and identity it is sent with, the platform key request bytes,
 * the video id and cpn, and the licence parameters of the DRM session.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class LicenseRequest {
    public final ClientInfoFactory requestContext;
    public final IdentityProvider identityProvider;
    public final byte[] keyRequest;
    public final String contentId;
    public final String cpn;
    public final int drmType;
    public final boolean sdrFallback;
    public final int securityLevel;
    public final boolean offline;
    public final String sessionNonce;
    public final String drmParams;
    /** Experiment flag 45728592 of the playback experiments. */
    public final boolean flagEnabled;
    public final Integer resolutionCap;
    public final int requestMode;
    public final Long startTimeMs;
    public final byte[] keySetId;

    public LicenseRequest(ClientInfoFactory requestContext, IdentityProvider identityProvider, byte[] keyRequest, String contentId, String cpn, int drmType, boolean sdrFallback, int securityLevel, boolean offline, String sessionNonce, String drmParams, boolean flagEnabled, Integer resolutionCap, int requestMode, Long startTimeMs, byte[] keySetId) {
        this.requestContext = requestContext;
        this.identityProvider = identityProvider;
        this.keyRequest = keyRequest;
        this.contentId = contentId;
        this.cpn = cpn;
        this.drmType = drmType;
        this.sdrFallback = sdrFallback;
        this.securityLevel = securityLevel;
        this.offline = offline;
        this.sessionNonce = sessionNonce;
        this.drmParams = drmParams;
        this.flagEnabled = flagEnabled;
        this.resolutionCap = resolutionCap;
        this.requestMode = requestMode;
        this.startTimeMs = startTimeMs;
        this.keySetId = keySetId;
    }
}
