/*
 * An ad layout made of other layouts (held in a layout's content under CompositeLayoutExtension):
 * its entries are renderers, each holding a nested AdLayout under AdLayoutExtension. No file shows
 * the wire number; entries is field 1.
 */
package unnamed;

public final class CompositeLayout extends GeneratedMessageLite {
    public static final CompositeLayout DEFAULT_INSTANCE;
    public com.google.protobuf.Internal.ProtobufList entries = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private CompositeLayout() {
    }

    static {
        CompositeLayout instance = new CompositeLayout();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CompositeLayout.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"entries", ExtendableRenderer.class});
            case NEW_MUTABLE_INSTANCE -> new CompositeLayout();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CompositeLayout.class);
            default -> null;
        };
    }
}
