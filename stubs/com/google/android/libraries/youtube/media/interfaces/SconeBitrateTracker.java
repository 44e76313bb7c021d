/*
 * Stands for the JNI bridge to the SCONE bitrate tracker of the native Envoy network stack (the
 * native library is not served). The samples come from that stack's fetches; with no native stack
 * behind it there are none, so it answers as the tracker does before its first sample: no minimum
 * (0), no raw value (-1) and no sample age (-1).
 */
package com.google.android.libraries.youtube.media.interfaces;

public final class SconeBitrateTracker {
    private SconeBitrateTracker() {
    }

    /** The lowest SCONE bitrate of the recent samples in kbps; 0 with no sample. */
    public static long getMinimumSconeKbps() {
        return 0L;
    }

    /** The latest raw SCONE bitrate in kbps; -1 with no sample. */
    public static long getLatestRawSconeKbps() {
        return -1L;
    }

    /** The seconds since the latest sample; -1 with no sample. */
    public static long getSecondsSinceLatestSconeSample() {
        return -1L;
    }
}
