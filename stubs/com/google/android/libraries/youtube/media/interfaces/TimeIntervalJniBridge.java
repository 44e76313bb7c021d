/*
 * Stands for the JNI bridge to the native media library's rational time arithmetic on time
 * intervals (the native library is not served). Like the native side, it reads and builds
 * TimeInterval through its private fields and constructor; the arithmetic is TimeJniBridge's.
 */
package com.google.android.libraries.youtube.media.interfaces;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;

public final class TimeIntervalJniBridge {
    private TimeIntervalJniBridge() {
    }

    /** Orders intervals by their begin, then by their end. */
    public static int compare(TimeInterval a, TimeInterval b) {
        int byBegin = TimeJniBridge.compare(point(a, "begin"), point(b, "begin"));
        return byBegin != 0 ? byBegin : TimeJniBridge.compare(point(a, "end"), point(b, "end"));
    }

    /**
     * Converts begin and end to one timescale: the smallest one both are exact in, or maxTimescale
     * when that one is larger.
     */
    public static TimeInterval convertToCommonTimescale(int maxTimescale, Time begin,
            int beginRoundingMode, Time end, int endRoundingMode) {
        Time reducedBegin = TimeJniBridge.reduce(begin);
        Time reducedEnd = TimeJniBridge.reduce(end);
        BigInteger a = BigInteger.valueOf(Math.abs(reducedBegin.timescale));
        BigInteger b = BigInteger.valueOf(Math.abs(reducedEnd.timescale));
        long timescale = maxTimescale;
        if (a.signum() != 0 && b.signum() != 0) {
            BigInteger lcm = a.divide(a.gcd(b)).multiply(b);
            if (lcm.compareTo(BigInteger.valueOf(maxTimescale)) <= 0) {
                timescale = lcm.longValue();
            }
        }
        Time commonBegin = TimeJniBridge.convertTimescale(begin, timescale, beginRoundingMode);
        Time commonEnd = TimeJniBridge.convertTimescale(end, timescale, endRoundingMode);
        try {
            Constructor<TimeInterval> constructor =
                    TimeInterval.class.getDeclaredConstructor(long.class, long.class, long.class, long.class);
            constructor.setAccessible(true);
            return constructor.newInstance(commonBegin.ticks, commonBegin.timescale, commonEnd.ticks,
                    commonEnd.timescale);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean equals(TimeInterval a, TimeInterval b) {
        return compare(a, b) == 0;
    }

    private static Time point(TimeInterval interval, String name) {
        try {
            Field field = TimeInterval.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Time) field.get(interval);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
