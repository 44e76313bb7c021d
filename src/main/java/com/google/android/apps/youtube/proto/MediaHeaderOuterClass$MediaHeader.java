/*
 * The header of one pushed media segment: the video and format it belongs to, where its data
 * starts and how long it is, its segment numbers, its time range, and whether it is the init
 * segment or may not be buffered. bitField0 marks the fields that are set (the bits the callers
 * set are kept). The wire field numbers are not known here, so the message info lists no fields
 * and parsing keeps every field as an unknown one.
 */
package com.google.android.apps.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;

import unnamed.GeneratedMessageLite;
import unnamed.MediaHeaderBuilder;

public final class MediaHeaderOuterClass$MediaHeader extends GeneratedMessageLite {
    public static final MediaHeaderOuterClass$MediaHeader DEFAULT_INSTANCE;
    public int bitField0;
    public String videoId = "";
    public long startDataRange;
    public long segmentOffset;
    public long contentLength;
    public boolean isInitSegment;
    public long segmentIndex;
    public long sequenceNumber;
    public long baseTimeUs;
    public boolean notBufferable;
    public FormatIdOuterClass.FormatId formatId;
    public TimeRangeOuterClass.TimeRange timeRange;

    static {
        MediaHeaderOuterClass$MediaHeader instance = new MediaHeaderOuterClass$MediaHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaHeaderOuterClass$MediaHeader.class, instance);
    }

    private MediaHeaderOuterClass$MediaHeader() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new MediaHeaderOuterClass$MediaHeader();
            case 4:
                return new MediaHeaderBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(MediaHeaderOuterClass$MediaHeader.class);
            default:
                return null;
        }
    }
}
