package unnamed;

import com.google.protos.youtube.api.innertube.StreamingDataOuterClass$StreamingData;

/**
 * The player response that the watch service's streaming request answers with; the response
 * extractor (StreamingDataExtractor) takes its streaming data. OfflinePlayerLoader parses it from
 * an offline video's stored bytes and reads its streaming data, embedded response groups, player
 * settings (presence bit 2), video details (bit 8), playability status (bit 4) and playback
 * settings (bit 0x80); the streaming data takes the free bit 1 (chosen). No file shows its wire
 * numbers: the fields are numbered in the order its users name them, 1 to 6; the video to watch
 * next, which the autoplay reads, is field 7 (bit 0x100); the video's caption tracks, which the
 * caption controller reads, field 8 (bit 0x200); its ad breaks (AdBreakRenderer), which the ad code
 * reads through the model's getAdBreakRenderers, field 9.
 */
public final class PlayerResponseMessage extends GeneratedMessageLite {
    public static final PlayerResponseMessage DEFAULT_INSTANCE;
    public int bitField0_;
    public StreamingDataOuterClass$StreamingData streamingData;
    public ProtoList responseGroups = ProtoList.EMPTY;
    public PlayerConfigProto playerSettings;
    public VideoDetails videoDetails;
    public PlayabilityStatus playabilityStatus;
    public PlaybackSettingsMessage playbackSettings;
    /** The video to watch after this one (autoplay), "" when none. */
    public String nextVideoId = "";
    /** The video's caption tracks (null: none). */
    public CaptionTrackList captions;
    /** The video's ad breaks (empty: none). */
    public ProtoList adBreaks = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private PlayerResponseMessage() {
    }

    static {
        PlayerResponseMessage instance = new PlayerResponseMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerResponseMessage.class, instance);
    }

    /** The shared empty list a repeated field starts from. */
    public static ProtoList emptyProtobufList() {
        return ProtoList.EMPTY;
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
                    "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u001b"
                            + "\u0003\u1009\u0001\u0004\u1009\u0003\u0005\u1009\u0002\u0006\u1009\u0007\u0007\u1008\u0008\u0008\u1009\u0009\u0009\u001b",
                    new Object[] {"bitField0_", "streamingData", "responseGroups", EmbeddedResponseGroup.class,
                            "playerSettings", "videoDetails", "playabilityStatus", "playbackSettings", "nextVideoId", "captions", "adBreaks", AdBreakRenderer.class});
            case NEW_MUTABLE_INSTANCE -> new PlayerResponseMessage();
            case NEW_BUILDER -> new PlayerResponseMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayerResponseMessage.class);
            default -> null;
        };
    }
}
