/*
 * The bandwidth sampling config of the streaming protocol: the native player hands it to a fetch
 * task when bandwidth sampling is to start or pause, and the task passes it to its sampling
 * controller.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class BandwidthSamplingConfigOuterClass {

  private BandwidthSamplingConfigOuterClass() {}

  public static final class BandwidthSamplingConfig extends RuntimeMessage {
    public static final BandwidthSamplingConfig DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      BandwidthSamplingConfig defaultInstance = new BandwidthSamplingConfig();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(BandwidthSamplingConfig.class, defaultInstance);
    }

    private BandwidthSamplingConfig() {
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
          return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
        case 3:
          return new BandwidthSamplingConfig();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(BandwidthSamplingConfig.class);
        default:
          return null;
      }
    }

    /** Builds BandwidthSamplingConfig messages (the new-builder operation, ordinal 4). */
    public static final class Builder extends MessageBuilder {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
