/*
 * One cue point of a CuepointList, as Cuepoint reads it: its id, type (0 prefetch, 1 predict,
 * 2 start, 3 continue, 4 stop), start time, offset, duration and sequence, whether it ends the
 * break (terminal) or may be skipped, its text cue, label and video id. Bit 1 of bitField0_ marks
 * a set first field; only such contexts become cue points. An unset string is null. The wire field
 * numbers are not known here, so the message info lists no fields and parsing keeps every field as
 * an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class CuepointListOuterClass$CuepointContext extends GeneratedMessageLite {
    public static final CuepointListOuterClass$CuepointContext DEFAULT_INSTANCE;
    public int bitField0_;
    public String id;
    public int type;
    public long startTimeMs;
    public long offsetMs;
    public long position;
    public long durationMs;
    public long sequence;
    public boolean terminal;
    public boolean skippable;
    public String textCue;
    public String label;
    public String videoId;

    static {
        CuepointListOuterClass$CuepointContext instance = new CuepointListOuterClass$CuepointContext();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CuepointListOuterClass$CuepointContext.class, instance);
    }

    private CuepointListOuterClass$CuepointContext() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CuepointListOuterClass$CuepointContext();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CuepointListOuterClass$CuepointContext.class);
            default:
                return null;
        }
    }
}
