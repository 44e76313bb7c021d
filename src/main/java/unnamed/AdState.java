/*
 * The ad state of the player config (PlayerConfigProto.adState): its flags, of which
 * PlaybackStateReporter reads bits 0x8 and 0x10 (an interstitial with both is not a session of its
 * own). No file shows their wire numbers, so, as in PlayerConfigProto, parsing keeps every field
 * as an unknown one.
 */
package unnamed;

public final class AdState extends RuntimeMessage {
    public static final AdState DEFAULT_INSTANCE;
    public int flags;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        AdState instance = new AdState();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(AdState.class, instance);
    }

    private AdState() {
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new AdState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(AdState.class);
            default:
                return null;
        }
    }
}
