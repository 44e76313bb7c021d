package com.google.android.libraries.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.apps.youtube.proto.streaming.TimeRangeOuterClass;
import com.google.protobuf.ExtensionRegistryLite;

import java.nio.ByteBuffer;

import unnamed.PartialSegmentBuilder;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import unnamed.ProtoLists;
import com.google.protobuf.InvalidProtocolBufferException;
import unnamed.MessageOrBuilder;

public final class PartialSegmentOuterClass$PartialSegment extends ProtoLists implements MessageOrBuilder {
    public static final PartialSegmentOuterClass$PartialSegment defaultInstance = new PartialSegmentOuterClass$PartialSegment(0);
    public static final PartialSegmentOuterClass$PartialSegment DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public FormatIdOuterClass.FormatId formatId_;
    public long sequenceNumber_;
    public long index_;
    public TimeRangeOuterClass.TimeRange timeRange_;
    public long loadedUntilMs_;

    static {
        ProtoLists.registerDefaultInstance(PartialSegmentOuterClass$PartialSegment.class, defaultInstance);
    }

    private PartialSegmentOuterClass$PartialSegment() {
    }

    public static PartialSegmentOuterClass$PartialSegment getDefaultInstance() {
        return defaultInstance;
    }

    public static PartialSegmentOuterClass$PartialSegment parseFrom(ByteBuffer byteBuffer,
            ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return ProtoLists.parseFrom(defaultInstance, byteBuffer,
                extensionRegistryLite);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance,
                        "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1009\0\u0002\u1002\u0001\u0003\u1002\u0002\u0004\u1009\u0003\u0005\u1002\u0004",
                        new Object[]{"bitField0_", "formatId_", "sequenceNumber_", "index_", "timeRange_", "loadedUntilMs_"});
            case 3:
                return new PartialSegmentOuterClass$PartialSegment(0);
            case 4:
                return new PartialSegmentBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoLists.getParserForClass(PartialSegmentOuterClass$PartialSegment.class);
            default:
                return null;
        }
    }

    public PartialSegmentOuterClass$PartialSegment(int i) {
    }
}
