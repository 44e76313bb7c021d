/*
 * The timing data a time overlay (elapsed or scrubber) holds under TimingExtensions.timingData:
 * the in-player layout handler reads only its presence bits (flags), and takes the overlay as timed
 * when bits 2 and 4 are both set. No file names its fields or their wire numbers, so its schema
 * lists none: flags is set by the code that builds it.
 */
package unnamed;

public final class TimingData extends GeneratedMessageLite {
    public static final TimingData DEFAULT_INSTANCE;
    public int flags;
    private byte memoizedIsInitialized = (byte) 2;

    private TimingData() {
    }

    static {
        TimingData instance = new TimingData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TimingData.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new TimingData();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TimingData.class);
            default -> null;
        };
    }
}
