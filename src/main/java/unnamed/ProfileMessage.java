package unnamed;

/**
 * The profile of one traced operation: bits of bitField mark tracerLabel (1), sampleRate (2),
 * timeMillis (4) and status (8). samples holds the stack samples ({@link SampleMessage}) taken
 * while it ran; status 1 means the sample was cancelled. No file shows the wire numbers: the
 * fields are 1 to 5 in the order named here.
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
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u1001\u0001\u0003\u1002\u0002\u0004\u1004\u0003\u0005\u001b",
                    new Object[] {"bitField", "tracerLabel", "sampleRate", "timeMillis", "status", "samples", SampleMessage.class});
            case 3 -> new ProfileMessage();
            case 4 -> new ProfileBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ProfileMessage.class);
            default -> null;
        };
    }
}
