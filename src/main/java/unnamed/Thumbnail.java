/*
 * One image of a thumbnail: url (presence bit 1), width (2) and height (4).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: url 1, width 2, height 3.
 */
package unnamed;

public final class Thumbnail extends GeneratedMessageLite {
    public static final Thumbnail DEFAULT;
    public static final Thumbnail DEFAULT_INSTANCE;
    public int presenceBits;
    public String url = "";
    public int width;
    public int height;
    private byte memoizedIsInitialized = (byte) 2;

    private Thumbnail() {
    }

    static {
        Thumbnail instance = new Thumbnail();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Thumbnail.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001\u0003\u1004\u0002",
                    new Object[]{"presenceBits", "url", "width", "height"});
            case NEW_MUTABLE_INSTANCE -> new Thumbnail();
            case NEW_BUILDER -> new ThumbnailBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(Thumbnail.class);
            default -> null;
        };
    }
}
