/*
 * The size of the player's viewport as a player config carries it: width and height in pixels,
 * and whether the size is that of an offline playback. FilterChain sizes the convolution filter
 * from it.
 */
package unnamed;

public final class ViewportDimensions extends RuntimeMessage {
    public static final ViewportDimensions DEFAULT_INSTANCE;
    public int width;
    public int height;
    public boolean offline;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        ViewportDimensions defaultInstance = new ViewportDimensions();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ViewportDimensions.class, defaultInstance);
    }

    private ViewportDimensions() {
    }

    public static ViewportDimensions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new ViewportDimensions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ViewportDimensions.class);
            default:
                return null;
        }
    }
}
