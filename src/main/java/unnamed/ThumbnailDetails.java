/*
 * A thumbnail's images (thumbnails), in source order.
 * No file shows the wire numbers, so the fields are numbered in the order their users name them: thumbnails is 1.
 */
package unnamed;

public final class ThumbnailDetails extends ProtoMessage {
    public static final ThumbnailDetails DEFAULT;
    public static final ThumbnailDetails DEFAULT_INSTANCE;
    public ProtoList thumbnails = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ThumbnailDetails() {
    }

    static {
        ThumbnailDetails instance = new ThumbnailDetails();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ThumbnailDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[]{"thumbnails", Thumbnail.class});
            case NEW_MUTABLE_INSTANCE -> new ThumbnailDetails();
            case NEW_BUILDER -> new ThumbnailDetailsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ThumbnailDetails.class);
            default -> null;
        };
    }
}
