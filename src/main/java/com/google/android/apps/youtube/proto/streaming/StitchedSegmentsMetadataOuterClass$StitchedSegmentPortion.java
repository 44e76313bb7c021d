/*
 * One portion of a stitched segment: the region of the stitched stream it covers (videoRegion), its
 * time range and the id of the stream it comes from (streamId). bitField holds the presence bits of
 * the three, in that order (StitchedSegmentsListener takes only portions whose region is set). No
 * file shows the wire numbers: videoRegion is field 1, timeRange 2, streamId 3.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion extends GeneratedMessageLite {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion DEFAULT_INSTANCE;
    public int bitField;
    public StitchedSegmentsMetadataOuterClass$VideoRegion videoRegion;
    public TimeRangeOuterClass.TimeRange timeRange;
    public String streamId = "";

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion instance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class, instance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1008\u0002",
                        new Object[] {"bitField", "videoRegion", "timeRange", "streamId"});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class);
            default:
                return null;
        }
    }
}
