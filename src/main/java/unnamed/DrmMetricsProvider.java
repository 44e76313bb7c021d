/*
 * Returns the MediaDrm "metrics" property as Base64 text, or returns an empty string after logging
 * under the DRM category if reading it throws.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

public final class DrmMetricsProvider implements MetricsSource {
    public final DrmSessionManager2 session;
    
    public DrmMetricsProvider(final DrmSessionManager2 session) {
        this.session = session;
    }
    
    @Override
    public final Object getMetrics() {
        final ExoMediaDrm drmBackend = this.session.drmSession;
        final int mode = LicenseUtils.defaultLevel;
        byte[] metrics;
        try {
            metrics = ((FrameworkMediaDrm)drmBackend).getPropertyByteArray("metrics");
        }
        catch (Exception exception) {
            ErrorLogger.log(ErrorCategory.DRM, exception, "Failed to retrieve DRM Metrics");
            return "";
        }
        // Flags value 11 combines URL_SAFE, NO_WRAP and NO_PADDING.
        return Base64.encodeToString(metrics, 11);
    }
}
