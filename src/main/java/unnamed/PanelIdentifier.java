/*
 * Names an engagement panel: its panel id (set when bit 0x2 of bitField0 is) and the action taken
 * on it (bit 0x1). The code shows no wire numbers, so the message info lists no field and both
 * stay unknown on the wire.
 */
package unnamed;

public final class PanelIdentifier extends GeneratedMessageLite {
    public static final PanelIdentifier DEFAULT_INSTANCE;
    public static final PanelIdentifier defaultInstance;
    public int bitField0;
    public String panelId = "";
    public int action;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelIdentifier() {
    }

    static {
        PanelIdentifier instance = new PanelIdentifier();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelIdentifier.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new PanelIdentifier();
            case NEW_BUILDER -> new PanelIdentifierBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelIdentifier.class);
            default -> null;
        };
    }
}
