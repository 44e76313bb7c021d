/*
 * The proof-of-origin token settings of the experiment flags: whether a playback must carry a
 * token (required).
 */
package unnamed;

public final class PoTokenConfig extends RuntimeMessage {
    public static final PoTokenConfig defaultInstance;
    public boolean required;
    private byte memoizedIsInitialized = (byte) 2;

    static {
        PoTokenConfig instance = new PoTokenConfig();
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(PoTokenConfig.class, instance);
    }

    private PoTokenConfig() {
    }

    public static PoTokenConfig getDefaultInstance() {
        return defaultInstance;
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
                return newMessageInfo(defaultInstance, "\u0000\u0000", null);
            case 3:
                return new PoTokenConfig();
            case 4:
                return new MessageBuilder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return getParserForClass(PoTokenConfig.class);
            default:
                return null;
        }
    }
}
