/*
 * The format id proto of the streaming protocol: the itag, the last-modified time and the xtags
 * that together name one format of a video. b holds the presence bits of c, d and e.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.GeneratedMessageLite;
import unnamed.FormatIdBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class FormatIdOuterClass {

  private FormatIdOuterClass() {}

  public static final class FormatId extends RuntimeMessage {
    public static final FormatId DEFAULT_INSTANCE;
    public int b;
    public int c;
    public long d;
    public String e = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
      FormatId defaultInstance = new FormatId();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(FormatId.class, defaultInstance);
    }

    private FormatId() {
    }

    public static FormatId getDefaultInstance() {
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
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1004\0\u0002\u1003\u0001\u0003\u1008\u0002", new Object[] {"b", "c", "d", "e"});
        case 3:
          return new FormatId();
        case 4:
          return new FormatIdBuilder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(FormatId.class);
        default:
          return null;
      }
    }
  }
}
