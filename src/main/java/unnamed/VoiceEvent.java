package unnamed;

/**
 * The client data logged with the voice dialog's impression: the voice Stats (bit 2048).
 * bitField0_ holds the presence bits.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class VoiceEvent extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final VoiceEvent DEFAULT_INSTANCE;
    public int bitField0_;
    public Stats stats;
    private byte memoizedIsInitialized = (byte) 2;

    private VoiceEvent() {
    }

    static {
        VoiceEvent instance = new VoiceEvent();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(VoiceEvent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new VoiceEvent();
            case 4 -> new VoiceEventBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(VoiceEvent.class);
            default -> null;
        };
    }
}
