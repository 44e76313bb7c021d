package com.google.android.libraries.youtube.media.interfaces;

/**
 * JNI bridge to the native media library's rational time arithmetic, for TimeInterval values. The
 * native side builds the TimeInterval results through its private constructor.
 */
public final class TimeIntervalJniBridge {
    private TimeIntervalJniBridge() {
    }

    public static native int compare(TimeInterval a, TimeInterval b);

    /**
     * Converts begin and end to one timescale no larger than maxTimescale, each rounded as its own
     * mode says, and returns them as an interval.
     */
    public static native TimeInterval convertToCommonTimescale(int maxTimescale, Time begin,
            int beginRoundingMode, Time end, int endRoundingMode);

    public static native boolean equals(TimeInterval a, TimeInterval b);
}
