/*
 * The media config of a player config (PlayerConfigProto.mediaConfig): the viewport config the
 * GL filters are sized for.
 */
package unnamed;

public final class MediaConfigWrapper extends RuntimeMessage {
    public static final MediaConfigWrapper DEFAULT_INSTANCE;
    public ViewportConfig viewport;
    /** Whether the media config allows AV1 (PlayerFeatureFlags.isAv1DecoderEnabled). */
    public boolean av1Allowed;
    /** Whether the secure codec is offered when the player decodes securely (the preparer's diagnostics). */
    public boolean secureCodecOption;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        MediaConfigWrapper defaultInstance = new MediaConfigWrapper();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(MediaConfigWrapper.class, defaultInstance);
    }

    private MediaConfigWrapper() {
    }

    public static MediaConfigWrapper getDefaultInstance() {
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
                return new MediaConfigWrapper();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(MediaConfigWrapper.class);
            default:
                return null;
        }
    }
}
