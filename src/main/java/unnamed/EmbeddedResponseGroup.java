/*
 * A group of player responses embedded in a player response (PlayerResponseMessage.responseGroups).
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 1.
 */
package unnamed;

public final class EmbeddedResponseGroup extends GeneratedMessageLite {
    public static final EmbeddedResponseGroup DEFAULT;
    public static final EmbeddedResponseGroup DEFAULT_INSTANCE;
    public ProtoList responses = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private EmbeddedResponseGroup() {
    }

    static {
        EmbeddedResponseGroup instance = new EmbeddedResponseGroup();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmbeddedResponseGroup.class, instance);
    }

    /** The shared empty list a repeated field starts from. */
    public static ProtoList emptyProtobufList() {
        return ProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[] {"responses", EmbeddedResponse.class});
            case NEW_MUTABLE_INSTANCE -> new EmbeddedResponseGroup();
            case NEW_BUILDER -> new EmbeddedResponseGroupBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EmbeddedResponseGroup.class);
            default -> null;
        };
    }
}
