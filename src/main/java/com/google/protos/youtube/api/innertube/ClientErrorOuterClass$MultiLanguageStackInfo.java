/*
 * The stack information of a client error, in the languages it was collected in. a is the default
 * instance. The wire numbers of its fields are not known here, so the message info lists none and
 * parsing keeps every field as an unknown one (as the stack info it is parsed from does).
 */
package com.google.protos.youtube.api.innertube;

import unnamed.GeneratedMessageLite;
import unnamed.MessageBuilder;

public final class ClientErrorOuterClass$MultiLanguageStackInfo extends GeneratedMessageLite {
    public static final ClientErrorOuterClass$MultiLanguageStackInfo a;

    static {
        ClientErrorOuterClass$MultiLanguageStackInfo instance = new ClientErrorOuterClass$MultiLanguageStackInfo();
        a = instance;
        GeneratedMessageLite.registerDefaultInstance(ClientErrorOuterClass$MultiLanguageStackInfo.class, instance);
    }

    private ClientErrorOuterClass$MultiLanguageStackInfo() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(a, "\u0001\u0000", new Object[0]);
            case 3:
                return new ClientErrorOuterClass$MultiLanguageStackInfo();
            case 4:
                return new MessageBuilder(a) {};
            case 5:
                return a;
            case 6:
                return GeneratedMessageLite.getParserForClass(ClientErrorOuterClass$MultiLanguageStackInfo.class);
            default:
                return null;
        }
    }
}
