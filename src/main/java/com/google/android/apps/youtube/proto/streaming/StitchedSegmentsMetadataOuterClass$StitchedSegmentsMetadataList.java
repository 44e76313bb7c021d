/*
 * The stitched segments metadata of a track: the track's type (trackType, the player's track type
 * constant, as TrackType.id) and its metadata entries (metadata, StitchedSegmentsMetadata each).
 * No file shows the wire numbers: trackType is field 1, metadata 2.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;
import unnamed.TrackType;

public final class StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList extends GeneratedMessageLite {
    public static final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList DEFAULT_INSTANCE;
    public int trackType;
    public Internal.ProtobufList metadata = emptyProtobufList();

    static {
        StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList instance = new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.class, instance);
    }

    private StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList() {
    }

    /** The kind of the track whose id trackType holds; null for any other value. */
    public final TrackType getTrackType() {
        for (TrackType type : TrackType.values()) {
            if (type.id == this.trackType) {
                return type;
            }
        }
        return null;
    }

    public final int getMetadataCount() {
        return this.metadata.size();
    }

    public final StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata getMetadata(int index) {
        return (StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata) this.metadata.get(index);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0004\u0002\u001b",
                        new Object[] {"trackType", "metadata", StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadata.class});
            case 3:
                return new StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(StitchedSegmentsMetadataOuterClass$StitchedSegmentsMetadataList.class);
            default:
                return null;
        }
    }
}
