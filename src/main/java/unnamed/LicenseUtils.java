/*
 * Helpers of the DRM licence path: the security level asked for when nothing else decides, and
 * the playback error a failed licence request is reported as.
 */
package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.List;
import java.util.Optional;

public final class LicenseUtils {
    /** The Widevine security level asked for by default: L1. */
    public static final int defaultLevel = 1;

    private LicenseUtils() {
    }

    /**
     * The Widevine security level a MediaDrm runs at, from its "securityLevel" property: 1 for
     * "L1", 3 for "L3"; -1 when the property is not of that form.
     */
    public static int getSecurityLevel(ExoMediaDrm mediaDrm) {
        String level = mediaDrm.getPropertyString("securityLevel");
        if (level.length() == 2 && level.charAt(0) == 'L' && Character.isDigit(level.charAt(1))) {
            return level.charAt(1) - '0';
        }
        return -1;
    }

    /**
     * A fatal DRM error for a failed licence request. A rejected licence response is reported
     * with type "status", any other failure as a fatal player exception; positionMs, when
     * present, is the playback position of the failure.
     */
    public static ErrorConverter toError(LicenseException exception, Optional positionMs) {
        ErrorBuilder builder = new ErrorBuilder(exception.outcome != null ? "status" : "player.fatalexception");
        builder.category = ErrorCategory.DRM;
        builder.cause = exception;
        builder.fatal = true;
        builder.timeMs = positionMs;
        return builder.build();
    }

    /** Whether any of the formats (FormatStreamModel) is HD: 720 lines or more. */
    public static boolean hasHdFormats(List formats) {
        for (Object format : formats) {
            if (((FormatStreamModel) format).formatStream.height >= 720) {
                return true;
            }
        }
        return false;
    }
}
