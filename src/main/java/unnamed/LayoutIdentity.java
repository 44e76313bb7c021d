/*
 * The identity of an ad layout: its layout id, which AdFactory matches against a survey slot's.
 * No file shows the wire number; layoutId is field 1.
 */
package unnamed;

public final class LayoutIdentity extends GeneratedMessageLite {
    public static final LayoutIdentity DEFAULT_INSTANCE;
    public String layoutId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private LayoutIdentity() {
    }

    static {
        LayoutIdentity instance = new LayoutIdentity();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LayoutIdentity.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                    new Object[] {"layoutId"});
            case NEW_MUTABLE_INSTANCE -> new LayoutIdentity();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LayoutIdentity.class);
            default -> null;
        };
    }
}
