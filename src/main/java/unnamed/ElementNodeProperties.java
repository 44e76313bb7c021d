/*
 * The properties of an element node, a message that carries the node's extensions (its
 * NodeLoggingData). The converter names it NodeProperties, which in the tree is the scrollable
 * container component. Its own field is the logging id of the node's screen element (presence
 * bit 1), which ElementsInteractionLogger reads; no file shows its wire number, and the extension
 * holds 1, so loggingId is 2.
 */
package unnamed;

public final class ElementNodeProperties extends ExtendableMessage {
    public static final ElementNodeProperties DEFAULT;
    public static final ElementNodeProperties DEFAULT_INSTANCE;
    public int bitField;
    public String loggingId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ElementNodeProperties() {
    }

    static {
        ElementNodeProperties instance = new ElementNodeProperties();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementNodeProperties.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1008\u0000",
                    new Object[]{"bitField", "loggingId"});
            case NEW_MUTABLE_INSTANCE -> new ElementNodeProperties();
            case NEW_BUILDER -> new ElementNodePropertiesBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ElementNodeProperties.class);
            default -> null;
        };
    }
}
