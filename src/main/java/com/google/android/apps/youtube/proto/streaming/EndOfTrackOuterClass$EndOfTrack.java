/*
 * Tells that a pushed track has ended: trackType names the track (1 audio, 2 video, 4 text). The
 * wire field numbers are not known here, so the message info lists no fields and parsing keeps
 * every field as an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class EndOfTrackOuterClass$EndOfTrack extends GeneratedMessageLite {
    public static final EndOfTrackOuterClass$EndOfTrack DEFAULT_INSTANCE;
    public int trackType;

    static {
        EndOfTrackOuterClass$EndOfTrack instance = new EndOfTrackOuterClass$EndOfTrack();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EndOfTrackOuterClass$EndOfTrack.class, instance);
    }

    private EndOfTrackOuterClass$EndOfTrack() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new EndOfTrackOuterClass$EndOfTrack();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(EndOfTrackOuterClass$EndOfTrack.class);
            default:
                return null;
        }
    }
}
