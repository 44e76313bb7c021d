/*
 * The caption track a format stream carries (FormatStreamProto.captionInfo): its track id, empty
 * when it names none. DEFAULT_INSTANCE stands for a stream without one. No file shows its wire
 * numbers: the track id is field 1.
 */
package unnamed;

public final class CaptionTrackInfo extends GeneratedMessageLite {
    public static final CaptionTrackInfo DEFAULT_INSTANCE;
    public int bitField0_;
    public String trackId = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
        CaptionTrackInfo instance = new CaptionTrackInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CaptionTrackInfo.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField0_", "trackId"});
            case NEW_MUTABLE_INSTANCE -> new CaptionTrackInfo();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CaptionTrackInfo.class);
            default -> null;
        };
    }
}
