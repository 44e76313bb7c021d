package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The coordinated sampling message: the type of the trigger (bit 1 of presentFields marks it
 * set).
 */
public final class ClearcutSampling extends GeneratedMessageLite {
    public static final ClearcutSampling DEFAULT_INSTANCE = new ClearcutSampling();

    public int presentFields;
    public int triggerType;

    static {
        GeneratedMessageLite.registerDefaultInstance(ClearcutSampling.class, DEFAULT_INSTANCE);
    }

    private ClearcutSampling() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                        new Object[] {"presentFields", "triggerType"});
            case NEW_MUTABLE_INSTANCE:
                return new ClearcutSampling();
            case NEW_BUILDER:
                return new ClearcutSamplingBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(ClearcutSampling.class);
            default:
                return null;
        }
    }
}
