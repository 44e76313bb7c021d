/*
 * The region of a stitched stream that a segment portion covers: regionType (StitchedSegmentsListener
 * reads type 2 as the start of the stitched stream and type 1 as its end). No file shows the wire
 * numbers: regionType is field 1.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class StitchedSegmentsMetadataOuterClass$VideoRegion extends GeneratedMessageLite {
    public static final StitchedSegmentsMetadataOuterClass$VideoRegion DEFAULT_INSTANCE;
    public int regionType;

    static {
        StitchedSegmentsMetadataOuterClass$VideoRegion instance = new StitchedSegmentsMetadataOuterClass$VideoRegion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$VideoRegion.class, instance);
    }

    private StitchedSegmentsMetadataOuterClass$VideoRegion() {
    }

    public static StitchedSegmentsMetadataOuterClass$VideoRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004", new Object[] {"regionType"});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$VideoRegion();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(StitchedSegmentsMetadataOuterClass$VideoRegion.class);
            default:
                return null;
        }
    }
}
