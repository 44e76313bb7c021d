/*
 * Holds a begin and end Time and converts them to a TimeRange proto as a begin plus a duration on
 * one timescale that fits in an int. Ordering and equality go to native TimeIntervalJniBridge
 * calls. hashCode works from seconds values and ignores the order of the two endpoints.
 */
package com.google.android.libraries.youtube.media.interfaces;

import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

import unnamed.TimeRangeBuilder;

/**
 * A range of time, stored as its begin and end points as instances of the Time class.
 */
public final class TimeInterval implements Comparable {
  private TimeInterval(
      long beginTicks, long beginTimescale, long endTicks, long endTimescale) {
    Time begin = new Time(beginTicks, beginTimescale);
    Time end = new Time(endTicks, endTimescale);

    this.begin = begin;
    this.end = end;
  }

  public final TimeRangeOuterClass.TimeRange toProto() {
    TimeRangeBuilder proto =
        (TimeRangeBuilder) TimeRangeOuterClass.TimeRange.DEFAULT_INSTANCE.newBuilderForType();
    int roundingMode = Time$RoundingMode.DEFAULT.value;

    Time begin = this.begin;
    long beginTimescale = begin.timescale;
    // Duration is end minus begin, computed natively; the proto receives begin and duration, never
    // end itself.
    Time duration = TimeJniBridge.subtract(this.end, begin, roundingMode);
    long durationTimescale = duration.timescale;

    // Both timescales must be nonzero for the common-timescale path; a zero begin timescale, as in
    // Time.INFINITY (1/0), sends control to the fallback.
    if ((beginTimescale != 0) && (durationTimescale != 0)) {
      // The returned interval reuses its begin and end slots to carry begin and duration on one
      // timescale capped at Integer.MAX_VALUE. That is why only begin's timescale is read and cast
      // to int.
      TimeInterval reducedInterval = TimeIntervalJniBridge.convertToCommonTimescale(
          Integer.MAX_VALUE, begin, roundingMode, duration, roundingMode);
      begin = reducedInterval.begin;
      duration = reducedInterval.end;
      int reducedTimescale = (int) begin.timescale;

      proto.ensureMutable();
      ((TimeRangeOuterClass.TimeRange) proto.instance()).b |= 4;
      ((TimeRangeOuterClass.TimeRange) proto.instance()).e = reducedTimescale;

      long reducedBegin = begin.ticks;
      proto.ensureMutable();
      ((TimeRangeOuterClass.TimeRange) proto.instance()).b |= 1;
      ((TimeRangeOuterClass.TimeRange) proto.instance()).c = reducedBegin;

      long reducedDuration = duration.ticks;
      proto.ensureMutable();
      ((TimeRangeOuterClass.TimeRange) proto.instance()).b |= 2;
      ((TimeRangeOuterClass.TimeRange) proto.instance()).d = reducedDuration;
    } else {
      // The fallback writes only begin and its timescale, with no duration; if begin's timescale
      // is 0, nothing is set and the proto is built with no values.
      if (beginTimescale != 0) {
        // Without this conversion the int cast would corrupt large timescales; for example, a
        // timescale of 4294967296 (2^32) would truncate to 0.
        if ((beginTimescale < 0) || (beginTimescale > Integer.MAX_VALUE)) {
          begin = TimeJniBridge.convertTimescale(begin, Integer.MAX_VALUE, roundingMode);
        }
        int reducedTimescale = (int) begin.timescale;

        proto.ensureMutable();
        ((TimeRangeOuterClass.TimeRange) proto.instance()).b |= 4;
        ((TimeRangeOuterClass.TimeRange) proto.instance()).e = reducedTimescale;

        long reducedStart = begin.ticks;
        proto.ensureMutable();
        ((TimeRangeOuterClass.TimeRange) proto.instance()).b |= 1;
        ((TimeRangeOuterClass.TimeRange) proto.instance()).c = reducedStart;
      }
    }
    // build() is reached on every path, including the one where nothing was set.
    return (TimeRangeOuterClass.TimeRange) proto.build();
  }

  @Override
  public final int compareTo(Object object) {
    return TimeIntervalJniBridge.compare(this, (TimeInterval) object);
  }

  @Override
  public final boolean equals(Object object) {
    return (object instanceof TimeInterval) && TimeIntervalJniBridge.equals(this, (TimeInterval) object);
  }

  @Override
  public final int hashCode() {
    // toSecondsSafe reduces very large ticks or timescales first, so the doubles compared here are
    // as exact as possible.
    double a = begin.toSecondsSafe();
    double b = end.toSecondsSafe();
    // Ordering the pair makes [1 s, 2 s] and [2 s, 1 s] hash alike. A single NaN endpoint always
    // ends up in a: if b is NaN the two swap, and if only a is NaN they stay.
    if (Double.isNaN(b) || (!Double.isNaN(a) && (b < a))) {
      double swapTemp = b;
      b = a;
      a = swapTemp;
    }
    long aTicks = Double.doubleToLongBits(a);
    long bTicks = Double.doubleToLongBits(b);
    // Each double's bits are folded to 32 bits by xoring the high and low halves; the two folds
    // are then weighted and summed, with int overflow wrapping.
    return (((int) ((aTicks ^ (aTicks >>> 32)) * 629)) + ((int) ((bTicks ^ (bTicks >>> 32)) * 37)));
  }

  @Override
  public final String toString() {
    Time begin = this.begin;
    Time end = this.end;
    return "[ " + begin + " , " + end + " ]";
  }

  private final Time begin;
  private final Time end;
}
