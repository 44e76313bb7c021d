package unnamed;

public final class PlayerConfigHolder extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final PlayerConfigHolder DEFAULT_INSTANCE = new PlayerConfigHolder();
    private int b;
    private PlayerConfigMessage c;
    private byte memoizedIsInitialized = 2;
    /** Read only in its offset check, as the other configs' revision (0). */
    public int revision;
    /**
     * The player config the holder gives at run time (PrefetchResponseHandler reads its experiment
     * values); set in Java, not a field of the message (no file shows one), null until set.
     */
    public PlayerConfig playerConfig;

    static {
        GeneratedMessageLite.registerDefaultInstance(PlayerConfigHolder.class, DEFAULT_INSTANCE);
    }

    private PlayerConfigHolder() {
        ByteString empty = ByteString.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(PlayerConfigHolder.DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0001\u0002\u1409\u0001", new Object[] { "b", "c" });
            }
            case 3: {
                return new PlayerConfigHolder();
            }
            case 4: {
                return new PlayerConfigHolderBuilder();
            }
            case 5: {
                return PlayerConfigHolder.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(PlayerConfigHolder.class);
            }
        }
    }
}
