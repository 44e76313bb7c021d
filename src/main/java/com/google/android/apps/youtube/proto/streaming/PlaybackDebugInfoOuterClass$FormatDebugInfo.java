/*
 * Debug text the server sends for one format: formatId names the format and debugEntries holds
 * its entries, which the player joins into one line. The wire field numbers are not known here,
 * so the message info lists no fields and parsing keeps every field as an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;
import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class PlaybackDebugInfoOuterClass$FormatDebugInfo extends GeneratedMessageLite {
    public static final PlaybackDebugInfoOuterClass$FormatDebugInfo DEFAULT_INSTANCE;
    public FormatIdOuterClass.FormatId formatId;
    public Internal.ProtobufList debugEntries = GeneratedMessageLite.emptyProtobufList();

    static {
        PlaybackDebugInfoOuterClass$FormatDebugInfo instance = new PlaybackDebugInfoOuterClass$FormatDebugInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackDebugInfoOuterClass$FormatDebugInfo.class, instance);
    }

    private PlaybackDebugInfoOuterClass$FormatDebugInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new PlaybackDebugInfoOuterClass$FormatDebugInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(PlaybackDebugInfoOuterClass$FormatDebugInfo.class);
            default:
                return null;
        }
    }
}
