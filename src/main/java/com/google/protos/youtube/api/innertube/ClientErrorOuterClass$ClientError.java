/*
 * A client error as the client log sends it: its level, category number, message and the
 * exception it was made from. The wire field numbers are not known here, so the message info
 * lists no fields and parsing keeps every field as an unknown one.
 */
package com.google.protos.youtube.api.innertube;

import unnamed.ClientErrorLevel;
import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class ClientErrorOuterClass$ClientError extends GeneratedMessageLite {
    public static final ClientErrorOuterClass$ClientError DEFAULT_INSTANCE;
    public ClientErrorLevel level;
    public int category;
    public String message = "";
    public String exceptionClass = "";
    public String exceptionMessage = "";

    static {
        ClientErrorOuterClass$ClientError instance = new ClientErrorOuterClass$ClientError();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$ClientError.class, instance);
    }

    private ClientErrorOuterClass$ClientError() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ClientErrorOuterClass$ClientError();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(ClientErrorOuterClass$ClientError.class);
            default:
                return null;
        }
    }
}
