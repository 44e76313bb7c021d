/*
 * The element rendering settings carried as extension number 6 of a player config's settings
 * (RenderExtensions.elementRenderConfig): the geometry of the touched view (presence bit 8192).
 * No file shows the wire numbers: geometry is numbered by its presence bit, field 14.
 */
package unnamed;

public final class ElementRenderConfig extends LiteMessage {
    public static final ElementRenderConfig DEFAULT_INSTANCE;
    public int bitField;
    public ViewGeometry geometry;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementRenderConfig() {
    }

    static {
        ElementRenderConfig instance = new ElementRenderConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementRenderConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u000e\u000e\u0001\u0000\u0000\u0000\u000e\u1009\r",
                    new Object[]{"bitField", "geometry"});
            case NEW_MUTABLE_INSTANCE -> new ElementRenderConfig();
            case NEW_BUILDER -> new ElementRenderConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementRenderConfig.class);
            default -> null;
        };
    }
}
