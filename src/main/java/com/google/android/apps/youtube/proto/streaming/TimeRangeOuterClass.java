/*
 * The time range proto of the streaming protocol: a start and a duration in ticks of the given
 * timescale (ticks a second). b holds the presence bits of c, d and e.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.TimeRangeBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class TimeRangeOuterClass {

  private TimeRangeOuterClass() {}

  public static final class TimeRange extends RuntimeMessage {
    public static final TimeRange DEFAULT_INSTANCE;
    public int b;
    public long c;
    public long d;
    public int e;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      TimeRange defaultInstance = new TimeRange();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(TimeRange.class, defaultInstance);
    }

    private TimeRange() {
    }

    public static TimeRange getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
      // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
      // 3 new instance, 4 new builder, 5 default instance, 6 parser.
      switch (method.ordinal()) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1002\0\u0002\u1002\u0001\u0003\u1004\u0002", new Object[] {"b", "c", "d", "e"});
        case 3:
          return new TimeRange();
        case 4:
          return new TimeRangeBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(TimeRange.class);
        default:
          return null;
      }
    }
  }
}
