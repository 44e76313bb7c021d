package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * The local descriptor of a playback start: what to play (videoId, playlistId, playerParams), how
 * to start it (startTimeMillis, autoPlay, mute, ...) and the player response it came with. Optional
 * fields are marked in presenceBits (bit by field below) and presenceBits2 (live).
 */
public final class PlaybackDescriptorMessage extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PlaybackDescriptorMessage defaultInstance;
    public static final PlaybackDescriptorMessage DEFAULT_INSTANCE;
    public int presenceBits;
    public int presenceBits2;
    // Bit 1
    public String videoId = "";
    // Bit 2
    public String playlistId = "";
    /** The index of the video in the playlist; -1 for the first. */
    public int playlistIndex;
    /** Whether an offline video whose transfer is incomplete may be played. */
    public boolean allowIncomplete;
    // Bit 0x20
    public ByteString contextBytes = ByteString.EMPTY;
    // Bit 0x40
    public boolean allowSeeking;
    // Bit 0x80
    public boolean repeat;
    // Bit 0x200: the position playback starts at
    public long startTimeMillis;
    // Bit 0x400
    public long cacheWindowMs;
    // Bit 0x800
    public long prefetchWindowMs;
    // Bit 0x1000
    public String playerParams = "";
    /** The URL the playback plays from (the offline store loads it without a watch-next response); empty for one named by its video. */
    public String url = "";
    // Bit 0x2000
    public String adFormat = "";
    // Bit 0x4000
    public boolean forceHd;
    // Bit 0x8000
    public boolean enableCaptions;
    // Bit 0x10000
    public boolean resetOnBuild;
    // Bit 0x800000: the serialized player response (a PlayerConfigMessage)
    public ByteString playerResponseBytes = ByteString.EMPTY;
    // Bit 0x2000000
    public boolean mute;
    // Bit 0x4000000
    public boolean autoPlay;
    // Bit 0x10000000
    public boolean preferLowLatency;
    // Bit 0x80000000: an AudioRoute value
    public int audioRoute;
    // Whether the launched session's scheduler starts released (AbstractPlaybackLauncher copies it;
    // no file sets it or shows its bit)
    public boolean released;
    // Bit 2 of presenceBits2
    public boolean live;
    public int type;
    public int playbackType;
    public String cpn = "";
    public String pltype = "";
    public boolean stitchingEnabled;
    public boolean prefetchHint;
    public boolean offlineHint;
    public boolean hasLocalSource;
    public boolean replayOnEnd;
    public boolean navigation;
    // Whether the start plays inline, the most audio channels it may use, and the source it was
    // started from (PlaybackLauncher copies them into the player's environment; no file sets them
    // or shows their bits)
    public boolean inline;
    public int maxAudioChannelCount;
    public int source;
    public boolean mediaSessionDisabled;
    // Set when the start needs no playback load of its own: a selected queued video is then not
    // loaded again (VideoSelectionConsumer; no file sets it or shows its bit)
    public boolean skipPlaybackLoad;
    // Whether the start replaces the playback the tracker holds (a VideoLoadCoordinator loads it in
    // mode 0; no file sets it or shows its bit)
    public boolean replace;
    // Whether the start may switch in place on the state tracker (SwitchingPlaybackDelegate; no
    // file sets it or shows its bit)
    public boolean switchEnabled;
    public int watchMode;
    public int controlsMode;
    public int controlsOption;
    public boolean controlsFlag;
    public ByteString playbackData = ByteString.EMPTY;
    public ByteString payloadBytes = ByteString.EMPTY;
    public ByteString extraBytes = ByteString.EMPTY;
    public ByteString trackingParams = ByteString.EMPTY;
    // The auxiliary message (presence bit 0x400000) and the client info's message
    // (the stream requester reads both into its watch request; null when unset)
    public AuxMessage auxMessage;
    public ClientInfoMessage clientInfoMessage;
    // The start's entries (a repeated field, read only for its size: a descriptor with entries is
    // never equivalent to another, PlaybackEquivalence)
    public ProtoList entries = ProtoList.EMPTY;
    // Extra request parameters, key to value (both strings)
    public MapFieldLite<String, String> extraParams = MapFieldLite.emptyMapField();
    private byte memoizedIsInitialized = (byte) 2;

    private PlaybackDescriptorMessage() {
    }

    static {
        PlaybackDescriptorMessage instance = new PlaybackDescriptorMessage();
        defaultInstance = instance;
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(PlaybackDescriptorMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info, 3 new
        // instance, 4 new builder, 5 default instance, 6 parser. No file shows the field numbers;
        // the fields whose presence bits are shown are numbered by their bit (bit n of presenceBits
        // is field n + 1, bit n of presenceBits2 field n + 33), so a descriptor can be built, copied
        // and written. The bytes fields (contextBytes, playerResponseBytes: the app's ByteString,
        // not the library's) and the fields with no bit are not listed: a copy (toBuilder) drops them.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0011\u0000\u0002\u0001\"\u0011\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0007\u1007\u0006\u0008\u1007\u0007\n\u1002\u0009\u000b\u1002\n\u000c\u1002\u000b\r\u1008\u000c\u000e\u1008\r\u000f\u1007\u000e\u0010\u1007\u000f\u0011\u1007\u0010\u001a\u1007\u0019\u001b\u1007\u001a\u001d\u1007\u001c\u0020\u1004\u001f\"\u1007\u0021",
                    new Object[] {"presenceBits", "presenceBits2", "videoId", "playlistId", "allowSeeking", "repeat",
                            "startTimeMillis", "cacheWindowMs", "prefetchWindowMs", "playerParams", "adFormat", "forceHd",
                            "enableCaptions", "resetOnBuild", "mute", "autoPlay", "preferLowLatency", "audioRoute", "live"});
            case 3 -> new PlaybackDescriptorMessage();
            case 4 -> new PlaybackDescriptorBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(PlaybackDescriptorMessage.class);
            default -> null;
        };
    }
}
