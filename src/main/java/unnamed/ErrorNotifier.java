/*
 * Passes a surface error on to SurfaceErrorTracker, tagged with a player type, and does nothing
 * when no tracker was supplied.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.net.config.playertype.PlayerType;

public final class ErrorNotifier {
    private final SurfaceErrorTracker counters;

    public ErrorNotifier(SurfaceErrorTracker counters) {
        this.counters = counters;
    }

    public final void notifyError(Object playerSurfaceObj, Throwable throwableObj) {
        PlayerType resolvedType;
        SurfaceErrorTracker counters = this.counters;
        if (counters != null) {
            // Both literals are equal, so resolvedType is always ANDROID_EXOPLAYER_V2 and the null
            // check below always passes.
            if ("ANDROID_EXOPLAYER_V2".equals("ANDROID_EXOPLAYER_V2")) {
                resolvedType = PlayerType.ANDROID_EXOPLAYER_V2;
            } else {
                resolvedType = "ANDROID_EXOPLAYER_V2".equals("PLATYPUS") ? PlayerType.PLATYPUS : null;
            }
            if (resolvedType != null) {
                // The arguments must be an Exception and a Surface; any other types throw
                // ClassCastException.
                Exception exception = (Exception) throwableObj;
                counters.onSurfaceError(resolvedType, (Surface) playerSurfaceObj, exception);
            }
        }
    }
}
