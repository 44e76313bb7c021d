/*
 * One entry of a stitched segments metadata list: the portions of the stitched segment
 * (portions, StitchedSegmentPortion each). No file shows the wire numbers: portions is field 1.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata extends GeneratedMessageLite {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata DEFAULT_INSTANCE;
    public Internal.ProtobufList portions = emptyProtobufList();

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata instance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class, instance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                        new Object[] {"portions", StitchedSegmentsMetadataOuterClass$StitchedSegmentPortion.class});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class);
            default:
                return null;
        }
    }
}
