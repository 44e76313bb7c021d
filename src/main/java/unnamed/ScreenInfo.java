/*
 * The screen info a player config carries as an extension (ScreenExtensionHolder): the screen's
 * name, its width and height, its visual element type and index (ve, parentVe) and its parent
 * screen's name. ExtensionRewriter writes the bounds, the interaction logger reads and names the
 * screen. No file shows the wire numbers: the fields are numbered in the order of their presence
 * bits in bitField (name bit 1, width 2, height 4, parent name 0x20; ve and parentVe take 8 and
 * 0x10), 1 to 6.
 */
package unnamed;

public final class ScreenInfo extends GeneratedMessageLite {
    public static final ScreenInfo DEFAULT_INSTANCE;
    public static final ScreenInfo defaultInstance;
    public int bitField;
    public String screenName = "";
    public int width;
    public int height;
    public int ve;
    public int parentVe;
    public String parentScreenName = "";
    private byte memoizedIsInitialized = (byte) 2;

    private ScreenInfo() {
    }

    static {
        ScreenInfo instance = new ScreenInfo();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ScreenInfo.class, instance);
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
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001"
                            + "\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1008\u0005",
                    new Object[] {"bitField", "screenName", "width", "height", "ve", "parentVe", "parentScreenName"});
            case NEW_MUTABLE_INSTANCE -> new ScreenInfo();
            case NEW_BUILDER -> new ScreenInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ScreenInfo.class);
            default -> null;
        };
    }
}
