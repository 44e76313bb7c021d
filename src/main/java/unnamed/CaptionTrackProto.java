/*
 * A caption track as the server lists it for a video (an entry of CaptionTrackList): its track
 * id, which a format stream's CaptionTrackInfo names, and its language code. No file shows its wire
 * numbers: the fields are numbered in the order its users name them, track id 1 and language code 2.
 */
package unnamed;

public final class CaptionTrackProto extends GeneratedMessageLite {
    public static final CaptionTrackProto DEFAULT_INSTANCE;
    public int bitField0_;
    public String trackId = "";
    public String languageCode = "";
    private byte memoizedIsInitialized = (byte) 2;

    static {
        CaptionTrackProto instance = new CaptionTrackProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CaptionTrackProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001",
                    new Object[] {"bitField0_", "trackId", "languageCode"});
            case NEW_MUTABLE_INSTANCE -> new CaptionTrackProto();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CaptionTrackProto.class);
            default -> null;
        };
    }
}
