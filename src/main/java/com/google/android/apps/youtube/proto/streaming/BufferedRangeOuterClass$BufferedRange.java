/*
 * A buffered range of the streaming protocol: the format id (c, presence bit 0x1), the first and
 * last segment index (d, bit 0x8; e, bit 0x10), the time range the segments cover (f, bit 0x20),
 * the range's state (g, bit 0x40) and how far its media is loaded (loadedUntilMs_, bit 0x1000).
 * b holds the presence bits. a is the default instance.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.BufferedRangeBuilder;
import unnamed.MessageOperation;
import unnamed.RuntimeMessage;

public final class BufferedRangeOuterClass$BufferedRange extends RuntimeMessage {
    public static final BufferedRangeOuterClass$BufferedRange DEFAULT_INSTANCE;
    public static final BufferedRangeOuterClass$BufferedRange a;
    public int b;
    public FormatIdOuterClass.FormatId c;
    public long d;
    public long e;
    public TimeRangeOuterClass.TimeRange f;
    public int g;
    public long loadedUntilMs_;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        BufferedRangeOuterClass$BufferedRange defaultInstance = new BufferedRangeOuterClass$BufferedRange();
        DEFAULT_INSTANCE = defaultInstance;
        a = defaultInstance;
        RuntimeMessage.registerDefaultInstance(BufferedRangeOuterClass$BufferedRange.class, defaultInstance);
    }

    private BufferedRangeOuterClass$BufferedRange() {
    }

    public static BufferedRangeOuterClass$BufferedRange getDefaultInstance() {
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
                return new BufferedRangeOuterClass$BufferedRange();
            case 4:
                return new BufferedRangeBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BufferedRangeOuterClass$BufferedRange.class);
            default:
                return null;
        }
    }
}
