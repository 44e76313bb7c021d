/*
 * Where a playback starts: the start position and the seek tolerances before and after it, in
 * milliseconds (Long.MIN_VALUE and Long.MIN_VALUE + 1 are the unset markers).
 */
package unnamed;

public final class MediaPeriodInfo {
    public final long positionMs;
    public final long toleranceBeforeMs;
    public final long toleranceAfterMs;

    public MediaPeriodInfo(long positionMs, long toleranceBeforeMs, long toleranceAfterMs) {
        this.positionMs = positionMs;
        this.toleranceBeforeMs = toleranceBeforeMs;
        this.toleranceAfterMs = toleranceAfterMs;
    }
}
