/*
 * What the device can decode, as the format selection reports it: one entry a codec (c) and the
 * capability bits (e) that tell which format types the entries apply to. The wire field numbers
 * are not known here, so the message info lists no fields and parsing keeps every field as an
 * unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class MediaCapabilitiesOuterClass$MediaCapabilities extends GeneratedMessageLite {
    public static final MediaCapabilitiesOuterClass$MediaCapabilities defaultInstance;
    /** The MediaCapabilityEntry of each codec. */
    public Internal.ProtobufList c = emptyProtobufList();
    public int e;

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
                return new MessageBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return GeneratedMessageLite.getParserForClass(MediaCapabilitiesOuterClass$MediaCapabilities.class);
            default:
                return null;
        }
    }
}
