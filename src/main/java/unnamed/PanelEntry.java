/*
 * One engagement panel entry: a payload of the kind payloadCase names (138681066 is a
 * PanelReference). The code shows no wire numbers, so the message info lists none.
 */
package unnamed;

public final class PanelEntry extends GeneratedMessageLite {
    public static final PanelEntry DEFAULT_INSTANCE;
    public int payloadCase;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelEntry() {
    }

    static {
        PanelEntry instance = new PanelEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelEntry.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new PanelEntry();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelEntry.class);
            default -> null;
        };
    }
}
