/*
 * Stands for the JNI bridge to the native media library's rational time arithmetic (the native
 * library is not served). The same operations are done here in Java on ticks/timescale pairs:
 * exact with BigInteger, and rounded to the nearest tick (halves away from zero) where a result
 * must fit a timescale. A zero timescale stands for an infinity (or NaN when the ticks are 0).
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.math.BigInteger;
import java.math.RoundingMode;
import java.math.BigDecimal;

public final class TimeJniBridge {
    private TimeJniBridge() {
    }

    /** Orders two times by their value, so 1/2 and 2/4 compare as equal. */
    public static int compare(Time a, Time b) {
        if (a.timescale == 0 || b.timescale == 0) {
            return Double.compare(a.toSeconds(), b.toSeconds());
        }
        BigInteger left = BigInteger.valueOf(a.ticks).multiply(BigInteger.valueOf(b.timescale));
        BigInteger right = BigInteger.valueOf(b.ticks).multiply(BigInteger.valueOf(a.timescale));
        int sign = Long.signum(a.timescale) * Long.signum(b.timescale);
        return left.compareTo(right) * sign;
    }

    /** Returns the time at the given timescale, rounded to the nearest tick. */
    public static Time convertTimescale(Time time, long timescale, int roundingMode) {
        if (time.timescale == 0 || timescale == 0) {
            // An infinity stays one, with the largest tick count of its sign; 0/0 stays 0/0.
            return new Time(Long.signum(time.ticks) * Long.MAX_VALUE, 0);
        }
        return new Time(scale(BigInteger.valueOf(time.ticks), BigInteger.valueOf(time.timescale), timescale),
                timescale);
    }

    public static boolean equals(Time a, Time b) {
        return compare(a, b) == 0;
    }

    /** Returns the time with ticks and timescale divided by their greatest common divisor. */
    public static Time reduce(Time time) {
        long gcd = BigInteger.valueOf(time.ticks).gcd(BigInteger.valueOf(time.timescale)).longValue();
        if (gcd <= 1) {
            return time;
        }
        return new Time(time.ticks / gcd, time.timescale / gcd);
    }

    /** Returns a - b, at a common timescale when it fits a long, else at the larger one. */
    public static Time subtract(Time a, Time b, int roundingMode) {
        if (a.timescale == 0 || b.timescale == 0) {
            double seconds = a.toSeconds() - b.toSeconds();
            return new Time(Double.isNaN(seconds) ? 0 : (long) Math.signum(seconds), 0);
        }
        BigInteger numerator = BigInteger.valueOf(a.ticks).multiply(BigInteger.valueOf(b.timescale))
                .subtract(BigInteger.valueOf(b.ticks).multiply(BigInteger.valueOf(a.timescale)));
        BigInteger denominator = BigInteger.valueOf(a.timescale).multiply(BigInteger.valueOf(b.timescale));
        BigInteger gcd = numerator.gcd(denominator);
        if (gcd.signum() != 0) {
            numerator = numerator.divide(gcd);
            denominator = denominator.divide(gcd);
        }
        if (numerator.bitLength() < 64 && denominator.bitLength() < 64) {
            return new Time(numerator.longValue(), denominator.longValue());
        }
        long timescale = Math.max(a.timescale, b.timescale);
        return new Time(scale(numerator, denominator, timescale), timescale);
    }

    /** ticks/timescale expressed in newTimescale ticks, rounded to the nearest and clamped to a long. */
    static long scale(BigInteger ticks, BigInteger timescale, long newTimescale) {
        BigDecimal exact = new BigDecimal(ticks.multiply(BigInteger.valueOf(newTimescale)))
                .divide(new BigDecimal(timescale), 0, RoundingMode.HALF_UP);
        BigInteger rounded = exact.toBigInteger();
        if (rounded.bitLength() >= 64) {
            return rounded.signum() < 0 ? Long.MIN_VALUE : Long.MAX_VALUE;
        }
        return rounded.longValue();
    }
}
