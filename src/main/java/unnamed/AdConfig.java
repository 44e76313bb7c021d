package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The ad config a player config message carries as an extension: the ad type number (AdTypes), its
 * flags, and the presence bits (bit 1: the type is set and decides). extension is the descriptor
 * under which it is found on a PlayerConfigMessage; the code gives no wire number for it, so it
 * takes 3: the extensions of PlayerConfigMessage are numbered one each after the viewport
 * extension's 2 (in name order), so that two set on one message never collide. The wire numbers of
 * its own fields are not known either, so the message info lists none and parsing keeps every field
 * as an unknown one.
 */
public final class AdConfig extends GeneratedMessageLite {
    public static final AdConfig DEFAULT_INSTANCE;
    public static final AdConfig DEFAULT;
    public static final GeneratedExtension extension;
    public int presenceBits;
    public AdFlags adFlags;
    public int adType;
    /**
     * The prefetch and cache windows of a playback start (two oneofs; the start request reads
     * them): case 64 (prefetch) and 65 (cache) hold milliseconds (a Long), 35 and 37 seconds (a
     * Float), 0 neither. Their numbers are shown, but the message info still lists no field.
     */
    public int prefetchCase;
    public Object prefetchValue;
    public int cacheCase;
    public Object cacheValue;
    private byte memoizedIsInitialized = (byte) 2;

    private AdConfig() {
    }

    static {
        AdConfig instance = new AdConfig();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, instance,
                instance, null, 3, WireFormat.FieldType.MESSAGE, AdConfig.class);
        GeneratedMessageLite.registerDefaultInstance(AdConfig.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdConfig();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdConfig.class);
            default -> null;
        };
    }
}
