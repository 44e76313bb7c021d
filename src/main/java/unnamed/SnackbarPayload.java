/*
 * The payload a dismiss command carries under EXTENSION: the text (content_, presence bit 1) of the
 * snackbar shown once the dialog it dismisses is gone. The tree's ExtensionPayload is another
 * message (a list of blobs) of the same name. No file shows its wire numbers: content is 1, and the
 * extension is 19, above every number the tree's PlayerConfigMessage extensions take.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class SnackbarPayload extends GeneratedMessageLite {
    public static final SnackbarPayload DEFAULT_INSTANCE;
    public int bitField0_;
    public RichTextPayload content_;
    private byte memoizedIsInitialized = (byte) 2;

    private SnackbarPayload() {
    }

    static {
        SnackbarPayload instance = new SnackbarPayload();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SnackbarPayload.class, instance);
    }

    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE,
                    DEFAULT_INSTANCE, null, 19, WireFormat.FieldType.MESSAGE, SnackbarPayload.class);

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField0_", "content_"});
            case NEW_MUTABLE_INSTANCE -> new SnackbarPayload();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SnackbarPayload.class);
            default -> null;
        };
    }
}
