/*
 * The layout of an ad, as an ad slot's renderer carries it: its identity (the layout id) and its
 * content (which may hold a composite of nested layouts, or a survey's slot renderer). No file shows
 * the wire numbers: the fields are numbered in the order AdFactory names them, 1 to 2.
 */
package unnamed;

public final class AdLayout extends GeneratedMessageLite {
    public static final AdLayout DEFAULT_INSTANCE;
    public LayoutIdentity identity;
    public AdExtensionDetails content;
    private byte memoizedIsInitialized = (byte) 2;

    private AdLayout() {
    }

    static {
        AdLayout instance = new AdLayout();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdLayout.class, instance);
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
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t",
                    new Object[] {"identity", "content"});
            case NEW_MUTABLE_INSTANCE -> new AdLayout();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdLayout.class);
            default -> null;
        };
    }
}
