package unnamed;

/**
 * The two flags the account/get_setting request carries: clockSourceEnabled (presence bit 1) and
 * stateProviderEnabled (bit 2). No file shows their wire numbers: they are numbered 1 and 2 in the
 * order its users name them.
 */
public final class SettingFlags extends GeneratedMessageLite {
    public static final SettingFlags DEFAULT_INSTANCE;
    public int bitField;
    public boolean clockSourceEnabled;
    public boolean stateProviderEnabled;
    private byte memoizedIsInitialized = (byte) 2;

    private SettingFlags() {
    }

    static {
        SettingFlags instance = new SettingFlags();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SettingFlags.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1007\u0001",
                    new Object[] {"bitField", "clockSourceEnabled", "stateProviderEnabled"});
            case NEW_MUTABLE_INSTANCE -> new SettingFlags();
            case NEW_BUILDER -> new SettingFlagsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SettingFlags.class);
            default -> null;
        };
    }
}
