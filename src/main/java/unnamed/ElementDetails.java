/*
 * The details of an element: the container of its items. No file shows the wire number: renderer is
 * field 1.
 */
package unnamed;

public final class ElementDetails extends GeneratedMessageLite {
    public static final ElementDetails DEFAULT_INSTANCE;
    public ContainerRenderer renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementDetails() {
    }

    static {
        ElementDetails instance = new ElementDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                    new Object[] {"renderer"});
            case NEW_MUTABLE_INSTANCE -> new ElementDetails();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementDetails.class);
            default -> null;
        };
    }
}
