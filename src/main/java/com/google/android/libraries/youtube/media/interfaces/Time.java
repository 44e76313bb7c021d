package com.google.android.libraries.youtube.media.interfaces;

/**
 * A point in time, represented as a ticks/timescale rational number.
 *
 * <p>To compute the seconds value represented by a Time instance, use the toSeconds() method. With
 * a zero timescale the result is negative infinity, NaN or positive infinity, depending on the sign
 * of the ticks.
 */
public final class Time implements Comparable {
    public final long ticks;
    public final long timescale;

    public Time(long ticks, long timescale) {
        this.ticks = ticks;
        this.timescale = timescale;
    }

    /**
     * ZERO is 0/1 and INFINITY is 1/0, so INFINITY.toSeconds() gives positive infinity.
     */
    public static final Time ZERO = new Time(0, 1);
    public static final Time INFINITY = new Time(1, 0);

    public final double toSeconds() {
        if (timescale != 0) {
            double dividend = ticks;
            // For timescales below 2^32 the high part is zero and the divisor is just the
            // timescale. For example, 90000 ticks over 90000 gives 1.0.
            double divisor = (timescale >>> 32) * 4.294967296E09 + (timescale & 0xFFFFFFFFL);
            return dividend / divisor;
        } else {
            if (ticks < 0) return Double.NEGATIVE_INFINITY;
            if (ticks > 0) return Double.POSITIVE_INFINITY;
            return Double.NaN;
        }
    }

    final double toSecondsSafe() {
        Time time = this;
        // Reduce first when ticks or timescale lie outside the range a double holds exactly.
        if (ticks < -9007199254740991L || ticks > 9007199254740991L || timescale < 0L
                || timescale > 9007199254740991L) {
            time = TimeJniBridge.reduce(this);
        }
        return time.toSeconds();
    }

    public final long toMicros() {
        return TimeJniBridge.convertTimescale(this, 1000000l, Time$RoundingMode.DEFAULT.value).getNumericValue();
    }

    @Override
    public final int compareTo(Object other) {
        return TimeJniBridge.compare(this, (Time) other);
    }

    public final long toMillis() {
        return TimeJniBridge.convertTimescale(this, 1000l, Time$RoundingMode.DEFAULT.value).getNumericValue();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Time) && TimeJniBridge.equals(this, (Time) other);
    }

    @Override
    public final int hashCode() {
        // Hashing the seconds value gives 1/2 and 2/4 the same hash.
        return new Double(toSecondsSafe()).hashCode();
    }

    private long getNumericValue() {
        if (ticks != 0) return ticks;
        if (timescale != 0) return 0;
        // 0/0 maps to Long.MIN_VALUE; zero ticks over a nonzero timescale give 0.
        return Long.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return ticks + " / " + timescale + " = " + toSeconds() + " s";
    }
}
