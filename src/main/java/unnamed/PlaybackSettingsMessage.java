package unnamed;

/**
 * The playback settings as a message (built by PlaybackSettings.toProto). Bits of presenceBits
 * mark the fields present: 1 the priority, 2 the loop mode (stored minus one).
 */
public final class PlaybackSettingsMessage extends GeneratedMessageLite {
    public static final PlaybackSettingsMessage defaultInstance;
    public int presenceBits;
    public int priority;
    public int loopMode;
    /** The playback mode of a player response's playback settings (presence bit 8). */
    public int mode;
    private byte memoizedIsInitialized = (byte) 2;

    private PlaybackSettingsMessage() {
    }

    static {
        PlaybackSettingsMessage instance = new PlaybackSettingsMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(PlaybackSettingsMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        // The message info holds no field: the code shows no field numbers, so every field is
        // kept as an unknown field.
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PlaybackSettingsMessage();
            case NEW_BUILDER -> new PlaybackSettingsMessageBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(PlaybackSettingsMessage.class);
            default -> null;
        };
    }
}
