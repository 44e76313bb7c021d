/*
 * The state an element sends with the commands it fires (its sender state): kinds of state are
 * carried as extensions, such as a collection's scroll state. No file reads a field of its own, so
 * its message info lists none.
 */
package com.google.protos.youtube.elements;

import unnamed.ExtendableMessage;
import unnamed.GeneratedMessageLite;
import unnamed.SenderStateBuilder;

public final class SenderStateOuterClass$SenderState extends ExtendableMessage {
    public static final SenderStateOuterClass$SenderState DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        SenderStateOuterClass$SenderState instance = new SenderStateOuterClass$SenderState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SenderStateOuterClass$SenderState.class, instance);
    }

    private SenderStateOuterClass$SenderState() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case NEW_MUTABLE_INSTANCE -> new SenderStateOuterClass$SenderState();
            case NEW_BUILDER -> new SenderStateBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(SenderStateOuterClass$SenderState.class);
            default -> null;
        };
    }
}
