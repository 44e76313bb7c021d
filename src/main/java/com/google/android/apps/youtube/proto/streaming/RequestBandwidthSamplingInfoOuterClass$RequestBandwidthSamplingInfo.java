/*
 * The bandwidth samples of a request: for each sample, the time elapsed (ms) and the bytes
 * received. No file shows its wire numbers: the fields are numbered in the order its users name
 * them (1, 2).
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;

import unnamed.BandwidthSamplingInfoBuilder;
import unnamed.GeneratedMessageLite;

public final class RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo extends GeneratedMessageLite {
    public static final RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo DEFAULT_INSTANCE;
    public Internal.LongList timeElapsedMs = emptyLongList();
    public Internal.LongList bytesReceived = emptyLongList();

    private RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo() {
    }

    static {
        RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo instance = new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.class, instance);
    }

    public static BandwidthSamplingInfoBuilder newBuilder() {
        return (BandwidthSamplingInfoBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    public void addTimeElapsedMs(long value) {
        if (!this.timeElapsedMs.isModifiable()) {
            this.timeElapsedMs = mutableCopy(this.timeElapsedMs);
        }
        this.timeElapsedMs.addLong(value);
    }

    public void addBytesReceived(long value) {
        if (!this.bytesReceived.isModifiable()) {
            this.bytesReceived = mutableCopy(this.bytesReceived);
        }
        this.bytesReceived.addLong(value);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0002\u0000\u0001\u0014\u0002\u0014",
                    new Object[] {"timeElapsedMs", "bytesReceived"});
            case NEW_MUTABLE_INSTANCE -> new RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo();
            case NEW_BUILDER -> new BandwidthSamplingInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RequestBandwidthSamplingInfoOuterClass$RequestBandwidthSamplingInfo.class);
            default -> null;
        };
    }
}
