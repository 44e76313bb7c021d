/*
 * One entry of a cast device allowlist: its type (AllowlistMatcher.createEntry makes type 2, a
 * device named and reached at an IP address) and the device name, IP address and model name a
 * device must show to match it; an empty field matches any value (StringMatcher). No file shows
 * the wire numbers of its fields: they are numbered 1 to 4 in the order its users name them, with
 * the presence bits 1, 2, 4 and 8 that createEntry sets.
 */
package unnamed;

public final class AllowlistEntry extends GeneratedMessageLite {
    public static final AllowlistEntry DEFAULT_INSTANCE;
    public int bitField0;
    public int type;
    public String deviceName = "";
    public String ipAddress = "";
    public String modelName = "";
    private byte memoizedIsInitialized = (byte) 2;

    private AllowlistEntry() {
    }

    static {
        AllowlistEntry instance = new AllowlistEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AllowlistEntry.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003",
                    new Object[] {"bitField0", "type", "deviceName", "ipAddress", "modelName"});
            case NEW_MUTABLE_INSTANCE -> new AllowlistEntry();
            case NEW_BUILDER -> new AllowlistEntryBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AllowlistEntry.class);
            default -> null;
        };
    }
}
