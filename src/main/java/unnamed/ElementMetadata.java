package unnamed;

/**
 * The metadata of an element's renderer: bit 0x1000000 of bitField marks its element id, by which a
 * section list finds the item to scroll to or insert beside. The code gives no wire numbers for
 * its fields, so the message info lists none and parsing keeps every field as an unknown one.
 */
public final class ElementMetadata extends GeneratedMessageLite {
    public static final ElementMetadata DEFAULT_INSTANCE;
    public static final ElementMetadata defaultInstance;
    public int bitField;
    public String elementId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ElementMetadata() {
    }

    static {
        ElementMetadata instance = new ElementMetadata();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementMetadata.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ElementMetadata();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementMetadata.class);
            default -> null;
        };
    }
}
