package unnamed;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

/**
 * The player response that the watch service's streaming request answers with; the response
 * extractor (StreamingDataExtractor) takes its streaming data. No file shows its wire numbers and
 * no job parses it yet, so the message info lists no field and the streaming data stays unset.
 */
public final class PlayerResponseMessage extends GeneratedMessageLite {
    public static final PlayerResponseMessage DEFAULT_INSTANCE;
    public StreamingDataOuterClass$StreamingData streamingData;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayerResponseMessage() {
    }

    static {
        PlayerResponseMessage instance = new PlayerResponseMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerResponseMessage.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new PlayerResponseMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayerResponseMessage.class);
            default -> null;
        };
    }
}
