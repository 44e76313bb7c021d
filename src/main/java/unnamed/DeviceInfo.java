/*
 * What this client tells about itself: its client name, app version, OS name, OS version and SDK
 * level, each with its presence bit (1, 2, 4, 8, 0x10). No file shows the wire numbers of its
 * fields: they are numbered 1 to 5 in the order DeviceInfoFactory names them.
 */
package unnamed;

public final class DeviceInfo extends GeneratedMessageLite {
    public static final DeviceInfo DEFAULT_INSTANCE;
    public int bitField;
    public String clientName = "";
    public String appVersion = "";
    public String osName = "";
    public String osVersion = "";
    public String sdkVersion = "";
    private byte memoizedIsInitialized = (byte) 2;

    private DeviceInfo() {
    }

    /** The number of the device's processors (what the Elements runtime sizes its concurrency by). */
    public static int getCpuCount() {
        return Runtime.getRuntime().availableProcessors();
    }

    static {
        DeviceInfo instance = new DeviceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, instance);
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
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u1008\u0004",
                    new Object[] {"bitField", "clientName", "appVersion", "osName", "osVersion", "sdkVersion"});
            case NEW_MUTABLE_INSTANCE -> new DeviceInfo();
            case NEW_BUILDER -> new DeviceInfoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DeviceInfo.class);
            default -> null;
        };
    }
}
