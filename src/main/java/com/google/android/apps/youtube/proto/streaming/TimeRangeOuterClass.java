/*
 * TODO
 */
package com.google.android.apps.youtube.proto.streaming;

public class TimeRangeOuterClass {
  public static final class TimeRange {
  }
}
