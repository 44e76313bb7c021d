/*
 * The location step renderer message: the content entry shown on the device (deviceEntry, presence
 * bit 1) and the one shown while the feature setting is on (fallbackEntry, bit 2). No file shows its
 * wire numbers: they are 1 and 2 in the order its users name them, so the renderer round-trips
 * through the fragment's arguments (the entries carry what ContentEntry's own wire form carries).
 */
package unnamed;

public final class LocationStepRenderer extends GeneratedMessageLite {
    public static final LocationStepRenderer DEFAULT_INSTANCE;
    public int bitField;
    public ContentEntry deviceEntry;
    public ContentEntry fallbackEntry;
    private byte memoizedIsInitialized = (byte) 2;

    private LocationStepRenderer() {
    }

    static {
        LocationStepRenderer instance = new LocationStepRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LocationStepRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001",
                    new Object[] {"bitField", "deviceEntry", "fallbackEntry"});
            case NEW_MUTABLE_INSTANCE -> new LocationStepRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LocationStepRenderer.class);
            default -> null;
        };
    }
}
