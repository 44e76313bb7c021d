/*
 * The media settings common to the player config: the server playback start config (j), the
 * retry settings, and the switches the ad, fetch and platypus code read (l lets a skippable cue
 * point through), and the adaptive track selection's settings (AdaptiveTrackSelector).
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class MediaCommonConfigOuterClass$MediaCommonConfig extends RuntimeMessage {
    public static final MediaCommonConfigOuterClass$MediaCommonConfig DEFAULT_INSTANCE;
    public MediaCommonConfigOuterClass$ServerPlaybackStartConfig j;
    public boolean l;
    public unnamed.RetryConfig retryConfig;
    public boolean disabled;
    /** Whether a playback's spatializer listener shares the queue's audio supplier. */
    public boolean reuseQueueAudioSupplier;
    public boolean enablePlatypus;
    public boolean extendMediaTimeRange;
    public boolean adaptiveFormatsEnabled;
    public boolean periodicReevaluation;
    public int reevaluationIntervalMs;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        MediaCommonConfigOuterClass$MediaCommonConfig defaultInstance = new MediaCommonConfigOuterClass$MediaCommonConfig();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(MediaCommonConfigOuterClass$MediaCommonConfig.class, defaultInstance);
    }

    private MediaCommonConfigOuterClass$MediaCommonConfig() {
    }

    public static MediaCommonConfigOuterClass$MediaCommonConfig getDefaultInstance() {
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
                return new MediaCommonConfigOuterClass$MediaCommonConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MediaCommonConfigOuterClass$MediaCommonConfig.class);
            default:
                return null;
        }
    }
}
