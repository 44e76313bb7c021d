/*
 * What the server's caption track list says of its default track (CaptionTrackList.defaultTrack):
 * the entry to fall back on when nothing else matched (index, with hasIndex), the entry the
 * controller shows when no track is selected (trackIndex, with hasTrackIndex), its origin
 * (TrackOrigin's number) and whether it is forced (forced, read when bit 0x80 of flags is set).
 * No file shows its wire numbers: the fields are numbered in the order its users name them here,
 * hasIndex 1 to forced 6; flags holds their presence bits, forced's being 0x80.
 */
package unnamed;

public final class TrackDefault extends GeneratedMessageLite {
    public static final TrackDefault DEFAULT_INSTANCE;
    public int flags;
    public boolean hasIndex;
    public int index;
    public boolean hasTrackIndex;
    public int trackIndex;
    public boolean forced;
    public int origin;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        TrackDefault instance = new TrackDefault();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TrackDefault.class, instance);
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
                    "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1004\u0001"
                            + "\u0003\u1007\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1007\u0007",
                    new Object[] {"flags", "hasIndex", "index", "hasTrackIndex", "trackIndex", "origin", "forced"});
            case NEW_MUTABLE_INSTANCE -> new TrackDefault();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TrackDefault.class);
            default -> null;
        };
    }
}
