/*
 * What the device can decode, as the format selection reports it: one entry a video codec (c), the
 * audio codecs (audioCodecs), the capability bits (e) that tell which format types the entries
 * apply to, and the highest frame rate (maxFrameRate; bitField0 0x2 marks it set). The wire field
 * numbers are not known here, so the message info lists no fields and parsing keeps every field as
 * an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MediaCapabilitiesBuilder;
import unnamed.ProtoList;

public final class MediaCapabilitiesOuterClass$MediaCapabilities extends GeneratedMessageLite {
    public static final MediaCapabilitiesOuterClass$MediaCapabilities defaultInstance;
    /** The MediaCapabilityEntry of each codec. */
    public ProtoList c = ProtoList.EMPTY;
    /** The CodecCapability of each audio codec. */
    public ProtoList audioCodecs = ProtoList.EMPTY;
    public int bitField0;
    public int e;
    public int maxFrameRate;

    static {
        MediaCapabilitiesOuterClass$MediaCapabilities instance = new MediaCapabilitiesOuterClass$MediaCapabilities();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(MediaCapabilitiesOuterClass$MediaCapabilities.class, instance);
    }

    private MediaCapabilitiesOuterClass$MediaCapabilities() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(defaultInstance, "\u0001\u0000", new Object[0]);
            case 3:
                return new MediaCapabilitiesOuterClass$MediaCapabilities();
            case 4:
                return new MediaCapabilitiesBuilder();
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.getParserForClass(MediaCapabilitiesOuterClass$MediaCapabilities.class);
            default:
                return null;
        }
    }
}
