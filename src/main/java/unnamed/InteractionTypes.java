/*
 * The interaction types an element node's logging directives allow, one bit each in flags (0x2,
 * 0x40 and 0x400 are the ones ElementsInteractionLogger asks for). No file shows the wire number,
 * so flags is 1.
 */
package unnamed;

public final class InteractionTypes extends GeneratedMessageLite {
    public static final InteractionTypes DEFAULT_INSTANCE;
    public int bitField;
    public long flags;
    private byte memoizedIsInitialized = (byte) 2;

    private InteractionTypes() {
    }

    static {
        InteractionTypes instance = new InteractionTypes();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InteractionTypes.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000",
                    new Object[]{"bitField", "flags"});
            case NEW_MUTABLE_INSTANCE -> new InteractionTypes();
            case NEW_BUILDER -> new InteractionTypesBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InteractionTypes.class);
            default -> null;
        };
    }
}
