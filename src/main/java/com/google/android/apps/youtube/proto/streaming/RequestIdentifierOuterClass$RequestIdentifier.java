/*
 * Identifies the request a pushed segment answers: the segments keep its metadata key. The wire
 * field numbers are not known here, so the message info lists no fields and parsing keeps every
 * field as an unknown one.
 */
package com.google.android.apps.youtube.proto.streaming;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class RequestIdentifierOuterClass$RequestIdentifier extends GeneratedMessageLite {
    public static final RequestIdentifierOuterClass$RequestIdentifier DEFAULT_INSTANCE;
    public String metadataKey = "";

    static {
        RequestIdentifierOuterClass$RequestIdentifier instance = new RequestIdentifierOuterClass$RequestIdentifier();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RequestIdentifierOuterClass$RequestIdentifier.class, instance);
    }

    private RequestIdentifierOuterClass$RequestIdentifier() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new RequestIdentifierOuterClass$RequestIdentifier();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(RequestIdentifierOuterClass$RequestIdentifier.class);
            default:
                return null;
        }
    }
}
