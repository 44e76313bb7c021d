/*
 * The dynamic ad insertion config of a player config: whether it is on, whether the ads are
 * inserted on the server side, and the two live flags that the live video details of a platypus
 * playback carry.
 */
package unnamed;

public final class DaiConfigProto extends RuntimeMessage {
    public static final DaiConfigProto DEFAULT_INSTANCE;
    public boolean enabled;
    public boolean liveFlag;
    public boolean liveAuxFlag;
    /** Whether the ads are inserted on the server side (stitched into the stream). */
    public boolean serverSide;
    /** Presence bits; bit 0x1000 marks skippableType set (read by AdSlotFactory). */
    public int bitField0;
    /** How the stitched ads may be skipped (DaiSkippableType's number). */
    public int skippableType;
    /*
     * The cue point flags AdCuePointHandler reads: forward the live stream's cues, suppress a cue
     * of type 3 or 4, allow a cue during an ad. Like the fields above, no schema field.
     */
    public boolean forwardCues;
    public boolean suppressOnCue;
    public boolean allowDuringAd;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        DaiConfigProto defaultInstance = new DaiConfigProto();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(DaiConfigProto.class, defaultInstance);
    }

    private DaiConfigProto() {
    }

    public static DaiConfigProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser. The wire layout of the
        // fields is not known here, so parsing keeps every field as an unknown one.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new DaiConfigProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(DaiConfigProto.class);
            default:
                return null;
        }
    }
}
