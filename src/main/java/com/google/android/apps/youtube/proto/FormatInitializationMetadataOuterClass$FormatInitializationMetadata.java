/*
 * The initialization metadata of one format of a pushed stream: the format it describes, and the
 * segment number its data ends at. bitField0 marks the fields that are set (endSegmentNumber is
 * bit 8, as the callers test it). The wire field numbers are not known here, so the message info
 * lists no fields and parsing keeps every field as an unknown one.
 */
package com.google.android.apps.youtube.proto;

import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;
import unnamed.SequenceRange;

public final class FormatInitializationMetadataOuterClass$FormatInitializationMetadata extends GeneratedMessageLite {
    public static final FormatInitializationMetadataOuterClass$FormatInitializationMetadata DEFAULT_INSTANCE;
    public int bitField0;
    public FormatIdOuterClass.FormatId formatId;
    public long endSegmentNumber;
    /** The byte range of the format's init segment; null when not given. */
    public SequenceRange initRange;

    static {
        FormatInitializationMetadataOuterClass$FormatInitializationMetadata instance =
                new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(
                FormatInitializationMetadataOuterClass$FormatInitializationMetadata.class, instance);
    }

    private FormatInitializationMetadataOuterClass$FormatInitializationMetadata() {
    }

    public static FormatInitializationMetadataOuterClass$FormatInitializationMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new FormatInitializationMetadataOuterClass$FormatInitializationMetadata();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(
                        FormatInitializationMetadataOuterClass$FormatInitializationMetadata.class);
            default:
                return null;
        }
    }
}
