/*
 * The header of an engagement panel, as the section view derives it for its PanelModel: the
 * header renderer it wraps (renderer, presence bit 1). No file shows the wire number: 1.
 */
package unnamed;

public final class PanelHeader extends GeneratedMessageLite {
    public static final PanelHeader DEFAULT_INSTANCE;
    public static final PanelHeader defaultInstance;
    public int presentBits;
    public AdExtensionDetails renderer;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelHeader() {
    }

    static {
        PanelHeader instance = new PanelHeader();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PanelHeader.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"presentBits", "renderer"});
            case NEW_MUTABLE_INSTANCE -> new PanelHeader();
            case NEW_BUILDER -> new PanelHeaderBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelHeader.class);
            default -> null;
        };
    }
}
