/*
 * The cold config of the media fetch controller, fixed when the controller is made, and the
 * config of its Envoy network fetcher. b holds the presence bits of the fields.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class MediaFetchColdConfigOuterClass {

  private MediaFetchColdConfigOuterClass() {}

  public static final class MediaFetchColdConfig extends RuntimeMessage {
    public static final MediaFetchColdConfig DEFAULT_INSTANCE;
    public int b;
    public boolean enabled;
    public boolean useThreadsafeRestart;
    public boolean restartPrefetchEvaluationEnabled;
    public EnvoyNetFetchConfig envoyConfig;
    public Object samplingConfig;
    public long requestNumberSeed;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      MediaFetchColdConfig defaultInstance = new MediaFetchColdConfig();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(MediaFetchColdConfig.class, defaultInstance);
    }

    private MediaFetchColdConfig() {
    }

    public static MediaFetchColdConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
      // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
      // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
      // fields is not known here, so parsing keeps every field as an unknown one.
      switch (method.ordinal()) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
        case 3:
          return new MediaFetchColdConfig();
        case 4:
          return new MessageBuilder(DEFAULT_INSTANCE) {};
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(MediaFetchColdConfig.class);
        default:
          return null;
      }
    }
  }

  public static final class EnvoyNetFetchConfig extends RuntimeMessage {
    public static final EnvoyNetFetchConfig DEFAULT_INSTANCE;
    public int b;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      EnvoyNetFetchConfig defaultInstance = new EnvoyNetFetchConfig();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(EnvoyNetFetchConfig.class, defaultInstance);
    }

    private EnvoyNetFetchConfig() {
    }

    public static EnvoyNetFetchConfig getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
      // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
      // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
      // fields is not known here, so parsing keeps every field as an unknown one.
      switch (method.ordinal()) {
        case 0:
          return memoizedIsInitialized;
        case 1:
          memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
          return null;
        case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
        case 3:
          return new EnvoyNetFetchConfig();
        case 4:
          return new MessageBuilder(DEFAULT_INSTANCE) {};
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(EnvoyNetFetchConfig.class);
        default:
          return null;
      }
    }
  }
}
