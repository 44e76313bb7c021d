package unnamed;

/**
 * An extra item an account card shows below its text (ExtraItemExtension of the card's extension
 * details): its kind (presence bit 1; kind 4 takes no click) and its payload, the bytes a click
 * hands on. No file shows the wire numbers: kind is 1; the payload is the app's own ByteString,
 * which the protobuf runtime can't parse into, so it stays an unknown field.
 */
public final class ExtraItem extends GeneratedMessageLite {
    public static final ExtraItem DEFAULT_INSTANCE;
    public int bits;
    public int kind;
    public ByteString payloadBytes = ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtraItem() {
    }

    static {
        ExtraItem instance = new ExtraItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtraItem.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[] {"bits", "kind"});
            case NEW_MUTABLE_INSTANCE -> new ExtraItem();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtraItem.class);
            default -> null;
        };
    }
}
