package unnamed;

/**
 * The icon of a button (ButtonRenderer's icon case 8): iconName, the number of its IconType. No
 * file shows the wire number: it is field 1 (presence bit 1).
 */
public final class IconValue extends GeneratedMessageLite {
    public static final IconValue DEFAULT_INSTANCE;
    public static final IconValue DEFAULT;
    public int bits;
    public int iconName;
    private byte memoizedIsInitialized = (byte) 2;

    private IconValue() {
    }

    static {
        IconValue instance = new IconValue();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(IconValue.class, instance);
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
                    new Object[] {"bits", "iconName"});
            case NEW_MUTABLE_INSTANCE -> new IconValue();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(IconValue.class);
            default -> null;
        };
    }
}
