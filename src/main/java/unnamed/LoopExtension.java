package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The loop extension of a player config: a config whose playback loops (LoopExtHandler marks the
 * local descriptor repeat). No file reads a field of it, so the message info lists none and parsing
 * keeps every field as an unknown one. extension is the descriptor under which it is found on a
 * PlayerConfigMessage; no file shows its number: 22, after PlayerExtension's 20 (see there).
 */
public final class LoopExtension extends GeneratedMessageLite {
    public static final LoopExtension DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;

    private LoopExtension() {
    }

    static {
        LoopExtension instance = new LoopExtension();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance,
                instance, null, 22, WireFormat.FieldType.MESSAGE, LoopExtension.class);
        GeneratedMessageLite.registerDefaultInstance(LoopExtension.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new LoopExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LoopExtension.class);
            default -> null;
        };
    }
}
