/*
 * The windowed live settings of the player config for manifestless live streams: the length of
 * the DVR window (presence bit 0x2) and the start offset (0x4). The playback stats log also reads
 * the window start (0x1) and two more values (0x8, 0x10) whose meaning is not known. An unset
 * value is told apart from zero by its presence bit.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.MessageBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig extends RuntimeMessage {
    public static final ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig DEFAULT_INSTANCE;
    public int bitField0_;
    public long dvrWindowLengthMs;
    public long startOffsetMs;
    public long windowStart;
    public long fourthValue;
    public long fifthValue;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig defaultInstance = new ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.class, defaultInstance);
    }

    private ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig() {
    }

    public static ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig getDefaultInstance() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ManifestlessWindowedLiveConfigOuterClass$ManifestlessWindowedLiveConfig.class);
            default:
                return null;
        }
    }
}
