/*
 * Returns the MediaDrm "metrics" property as Base64 text, or returns an empty string after logging
 * under the DRM category if reading it throws.
 */
package unnamed;

import android.util.Base64;

public final class DrmMetricsProvider implements MetricsSource {
    public final DrmSessionManager2 session;
    
    public DrmMetricsProvider(final DrmSessionManager2 session) {
        this.session = session;
    }
    
    @Override
    public final Object getMetrics() {
        final DrmBackend drmBackend = this.session.drmSession;
        final int mode = DrmConfig.mode;
        byte[] metrics;
        try {
            metrics = ((FrameworkDrmBackend)drmBackend).mediaDrm.getPropertyByteArray("metrics");
        }
        catch (Exception exception) {
            ErrorLogger.log(ErrorCategory.DRM, exception, "Failed to retrieve DRM Metrics");
            return "";
        }
        // Flags value 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
        return Base64.encodeToString(metrics, 11);
    }
}
