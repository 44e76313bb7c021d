/*
 * The state of one DRM session's licence requests, which LicenseRequestHandler sends: the licence
 * client, the video id and cpn, the licence server parameters and the request counter.
 * DrmSessionManager2.buildSession sets the ids and parameters; the DRM session sets the key
 * request values (drmType, securityLevel, offline, ...) before it asks for keys. A licence
 * response stores its authorized formats and renewable bit here; licenseExecutor runs the
 * LicenseUpdateTask that hands the formats to requestContext.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class DrmLicenseFetcher {
    public final LicenseClient licenseClient;
    public final ListeningScheduledExecutorService licenseExecutor;
    public final ErrorLogger errorLogger;
    public final DrmRequestContext requestContext;
    /** The playback flags of the session (PlaybackFlag values). */
    public final EnumSet flags;
    /**
     * Raised by DrmSessionManager2.buildSession; a licence response that arrives after it moved
     * on does not start the LicenseUpdateTask.
     */
    public final AtomicInteger requestCounter = new AtomicInteger();
    public String licenseUrl;
    public String contentId;
    public String drmParams;
    /** The client playback nonce. */
    public String cpn;
    public byte[] licenseToken;
    public EventLogger eventLogger;
    public boolean hardwareCodecSupported;
    public int drmType;
    public int securityLevel;
    public boolean offline;
    public String sessionNonce;
    public Integer resolutionCap;
    public int requestMode;
    public Long startTimeMs;
    public byte[] keySetId;
    /** The authorized formats of the last accepted licence response. */
    public FloatArrays licenses;
    public boolean renewable;

    public DrmLicenseFetcher(LicenseClient licenseClient, ListeningScheduledExecutorService licenseExecutor, ErrorLogger errorLogger, DrmRequestContext requestContext, EnumSet flags) {
        this.licenseClient = licenseClient;
        this.licenseExecutor = licenseExecutor;
        this.errorLogger = errorLogger;
        this.requestContext = requestContext;
        this.flags = flags;
    }
}
