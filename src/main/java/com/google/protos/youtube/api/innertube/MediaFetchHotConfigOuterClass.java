/*
 * The hot config of the media fetch controller: the settings that may change during a playback.
 * b holds the presence bits of the fields.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class MediaFetchHotConfigOuterClass {

  private MediaFetchHotConfigOuterClass() {}

  public static final class MediaFetchHotConfig extends RuntimeMessage {
    public static final MediaFetchHotConfig DEFAULT_INSTANCE;
    public int b;
    public boolean d;
    public boolean abortOfflineReads;
    public boolean abortReads;
    public boolean clearRetryState;
    public boolean deferredCheck;
    public boolean deferredParseErrorsEnabled;
    public boolean fatalErrorOnFailedSegment;
    public boolean flushOnComplete;
    public boolean ignoreParseError;
    public boolean ignoreParseErrorWhenDeferred;
    public boolean legacyDeferredCheck;
    public boolean legacyTimeoutCheck;
    public boolean retryParseError;
    public boolean retryParseErrorWhenDeferred;
    public boolean timeoutCheck;
    public boolean useReadWriteLock;
    public boolean B;
    public boolean logOnlyParseFailures;
    public boolean reportParseFailures;
    public boolean handleParseFailures;
    public boolean useStartTimeForLive;
    public boolean enableCacheSupplierFetch;
    public boolean enablePlatypusForLive;
    public boolean enablePlatypusForOffline;
    public boolean hasMediaViewEnabled;
    public BandwidthSamplingPolicyOuterClass$BandwidthSamplingPolicy bandwidthSamplingPolicy;
    public long samplingPeriod;
    private byte memoizedIsInitialized = (byte) 2;

    static {
      MediaFetchHotConfig defaultInstance = new MediaFetchHotConfig();
      DEFAULT_INSTANCE = defaultInstance;
      RuntimeMessage.registerDefaultInstance(MediaFetchHotConfig.class, defaultInstance);
    }

    private MediaFetchHotConfig() {
    }

    public static MediaFetchHotConfig getDefaultInstance() {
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
          return new MediaFetchHotConfig();
        case 4:
          return new MessageBuilder(DEFAULT_INSTANCE) {};
        case 5:
          return DEFAULT_INSTANCE;
        case 6:
          return getParserForClass(MediaFetchHotConfig.class);
        default:
          return null;
      }
    }
  }
}
