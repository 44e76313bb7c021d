package unnamed;

/**
 * The profile of one traced operation: bits of bitField mark tracerLabel (1), sampleRate (2),
 * timeMillis (4) and status (8). samples holds the stack samples ({@link SampleMessage}) taken
 * while it ran; status 1 means the sample was cancelled.
 */
public final class ProfileMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ProfileMessage DEFAULT_INSTANCE;
    public int bitField;
    public String tracerLabel = "";
    public float sampleRate;
    public long timeMillis;
    public int status;
    public ProtoList samples = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private ProfileMessage() {
    }

    static {
        ProfileMessage defaultInstance = new ProfileMessage();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ProfileMessage.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 3 new instance,
        // 4 new builder, 5 default instance, 6 parser. No message info is known (ordinal 2).
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 3 -> new ProfileMessage();
            case 4 -> new ProfileBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ProfileMessage.class);
            default -> null;
        };
    }
}
