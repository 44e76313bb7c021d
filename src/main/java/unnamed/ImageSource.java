/*
 * An image to show: its thumbnails (the same image at its sizes, as ThumbnailDetails holds them) and
 * its accessibility data (presence bit 1). No file shows their wire numbers: thumbnails 1,
 * accessibility 2.
 */
package unnamed;

public final class ImageSource extends GeneratedMessageLite {
    public static final ImageSource DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoList thumbnails = ProtoList.EMPTY;
    public AccessibilityInfo accessibility_;
    private byte memoizedIsInitialized = (byte) 2;

    private ImageSource() {
    }

    static {
        ImageSource instance = new ImageSource();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ImageSource.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000",
                    new Object[] {"bitField0_", "thumbnails", Thumbnail.class, "accessibility_"});
            case NEW_MUTABLE_INSTANCE -> new ImageSource();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ImageSource.class);
            default -> null;
        };
    }
}
