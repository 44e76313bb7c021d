/*
 * The video command an endpoint may carry (EXTENSION of PlayerConfigMessage, number 12, see
 * ClientDataExtensions): an endpoint with it gets the sender's thumbnail looked up. No file reads
 * a field of it, so its message info lists none.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class VideoCommandExtension extends GeneratedMessageLite {
    public static final VideoCommandExtension DEFAULT;
    public static final VideoCommandExtension DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION;
    private byte memoizedIsInitialized = (byte) 2;

    private VideoCommandExtension() {
    }

    static {
        VideoCommandExtension instance = new VideoCommandExtension();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance,
                instance, null, 12, WireFormat.FieldType.MESSAGE, VideoCommandExtension.class);
        GeneratedMessageLite.registerDefaultInstance(VideoCommandExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0000",
                    null);
            case NEW_MUTABLE_INSTANCE -> new VideoCommandExtension();
            case NEW_BUILDER -> new VideoCommandExtensionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(VideoCommandExtension.class);
            default -> null;
        };
    }
}
