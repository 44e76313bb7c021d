/*
 * A reference to an engagement panel: its id when idCase is 1, and its presence bits (bitField0_;
 * bit 0x4000000 marks a panel that blocked panels skip). The code shows no wire numbers, so the
 * message info lists none.
 */
package unnamed;

public final class PanelReference extends GeneratedMessageLite {
    public static final PanelReference DEFAULT_INSTANCE;
    public int bitField0_;
    public int idCase;
    public Object id;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelReference() {
    }

    static {
        PanelReference instance = new PanelReference();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelReference.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new PanelReference();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelReference.class);
            default -> null;
        };
    }
}
