/*
 * The caption tracks the server lists for a video (CaptionTrackProto), in the server's order, and
 * what it says of the default track (null when it names none): the captions of a player response
 * (PlayerResponseMessage.captions), which the response model hands the caption controller as its
 * track info. No file shows its wire numbers: the fields are numbered in the order its users name
 * them, tracks 1 and the default track 2 (presence bit 1).
 */
package unnamed;

public final class CaptionTrackList extends GeneratedMessageLite {
    public static final CaptionTrackList DEFAULT_INSTANCE;
    public int bitField0_;
    public ProtoList tracks = new ProtoList();
    public TrackDefault defaultTrack;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        CaptionTrackList instance = new CaptionTrackList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CaptionTrackList.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u001b\u0002\u1009\u0000",
                    new Object[] {"bitField0_", "tracks", CaptionTrackProto.class, "defaultTrack"});
            case NEW_MUTABLE_INSTANCE -> new CaptionTrackList();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CaptionTrackList.class);
            default -> null;
        };
    }
}
