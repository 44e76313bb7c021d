/*
 * The config message of an element bound in a node tree (NodeTreeProcessor.j gives the one of a
 * view's element); what it carries sits in its extensions, such as the layout config
 * (LayoutConfig.EXTENSION) that a collection's render state takes. No file reads or sets a field
 * of its own, so its message info lists none and parsing keeps them as unknown fields.
 */
package unnamed;

public final class ElementConfig extends ExtendableMessage {
    public static final ElementConfig DEFAULT_INSTANCE;
    public ExtensionFieldStore p = new ExtensionFieldStore();
    private byte memoizedIsInitialized = (byte) 2;

    private ElementConfig() {
    }

    static {
        ElementConfig instance = new ElementConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ElementConfig();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ElementConfig.class);
            default -> null;
        };
    }
}
