/*
 * The visibility settings of an element's logging directives: the mask of VisibilityEventType
 * values (when shown, hidden, destroyed) its visibility is logged for. No file shows the wire
 * number; the mask is field 1 (presence bit 1).
 */
package unnamed;

public final class VisibilitySettings extends GeneratedMessageLite {
    public static final VisibilitySettings DEFAULT_INSTANCE;
    public int bitField;
    public int types;
    private byte memoizedIsInitialized = (byte) 2;

    private VisibilitySettings() {
    }

    static {
        VisibilitySettings instance = new VisibilitySettings();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(VisibilitySettings.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0000",
                    new Object[]{"bitField", "types"});
            case NEW_MUTABLE_INSTANCE -> new VisibilitySettings();
            case NEW_BUILDER -> new VisibilitySettingsBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(VisibilitySettings.class);
            default -> null;
        };
    }
}
