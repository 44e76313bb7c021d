/*
 * The cue points the native cue point data provider hands back, one CuepointContext each
 * (cuepoints_). The wire field numbers are not known here, so the message info lists no fields
 * and parsing keeps every field as an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import com.google.protobuf.Internal;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class CuepointListOuterClass$CuepointList extends GeneratedMessageLite {
    public static final CuepointListOuterClass$CuepointList DEFAULT_INSTANCE;
    /** The CuepointContext of each cue point. */
    public Internal.ProtobufList cuepoints_ = emptyProtobufList();

    static {
        CuepointListOuterClass$CuepointList instance = new CuepointListOuterClass$CuepointList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CuepointListOuterClass$CuepointList.class, instance);
    }

    private CuepointListOuterClass$CuepointList() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CuepointListOuterClass$CuepointList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CuepointListOuterClass$CuepointList.class);
            default:
                return null;
        }
    }
}
