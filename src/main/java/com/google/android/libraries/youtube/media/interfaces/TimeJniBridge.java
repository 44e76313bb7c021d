package com.google.android.libraries.youtube.media.interfaces;

/**
 * JNI bridge to the native media library's rational time arithmetic, for Time values.
 */
public final class TimeJniBridge {
    private TimeJniBridge() {
    }

    /** Orders two times by their value, so 1/2 and 2/4 compare as equal. */
    public static native int compare(Time a, Time b);

    /** Returns the time at the given timescale, rounded as roundingMode (a Time$RoundingMode value) says. */
    public static native Time convertTimescale(Time time, long timescale, int roundingMode);

    public static native boolean equals(Time a, Time b);

    /** Returns the time with ticks and timescale divided by their greatest common divisor. */
    public static native Time reduce(Time time);

    /** Returns a - b. */
    public static native Time subtract(Time a, Time b, int roundingMode);
}
