/*
 * A display's config: its scroll config (presence bit 1). No file shows the wire number: 1.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessageLite {
    public static final ConfigProto DEFAULT_INSTANCE;
    public int bitField0;
    public ScrollConfigProto scrollConfig;
    private byte memoizedIsInitialized = (byte) 2;

    private ConfigProto() {
    }

    static {
        ConfigProto instance = new ConfigProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[] {"bitField0", "scrollConfig"});
            case NEW_MUTABLE_INSTANCE -> new ConfigProto();
            case NEW_BUILDER -> new ConfigProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ConfigProto.class);
            default -> null;
        };
    }
}
