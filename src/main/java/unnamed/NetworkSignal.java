/*
 * A network signal: the number of its NetworkQualityBucket (presence bit 1). No file shows the
 * wire number; it is 1, the only field.
 */
package unnamed;

public final class NetworkSignal extends GeneratedMessageLite {
    public static final NetworkSignal DEFAULT_INSTANCE;
    public int bitField0;
    public int bucketNumber;

    private NetworkSignal() {
    }

    static {
        NetworkSignal instance = new NetworkSignal();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NetworkSignal.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[] {"bitField0", "bucketNumber"});
            case NEW_MUTABLE_INSTANCE -> new NetworkSignal();
            case NEW_BUILDER -> new NetworkSignalBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(NetworkSignal.class);
            default -> null;
        };
    }
}
