/*
 * The params of an element's visibility or attach event: enabled (presence bit 1). No file shows
 * the wire number, so enabled is 1.
 */
package unnamed;

public final class InteractionParams extends GeneratedMessageLite {
    public static final InteractionParams DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabled;
    private byte memoizedIsInitialized = (byte) 2;

    private InteractionParams() {
    }

    static {
        InteractionParams instance = new InteractionParams();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InteractionParams.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1007\u0000",
                    new Object[]{"bitField", "enabled"});
            case NEW_MUTABLE_INSTANCE -> new InteractionParams();
            case NEW_BUILDER -> new ParamsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InteractionParams.class);
            default -> null;
        };
    }
}
