package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The session message of a flow: its flow step settings (bit 2 of bitField marks them set).
 */
public final class SessionProto extends GeneratedMessageLite {
    public static final SessionProto DEFAULT_INSTANCE = new SessionProto();

    public int bitField;
    public FlowStepSettings flowSettings;

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionProto.class, DEFAULT_INSTANCE);
    }

    private SessionProto() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001",
                        new Object[] {"bitField", "flowSettings"});
            case NEW_MUTABLE_INSTANCE:
                return new SessionProto();
            case NEW_BUILDER:
                return new SessionProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(SessionProto.class);
            default:
                return null;
        }
    }
}
