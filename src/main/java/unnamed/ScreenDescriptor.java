/*
 * The screen a player config names as an extension (ScreenExtensionHolder.screenExtension): the
 * id of the screen it was logged from (bit 1) and the visual element type it stands for (bit 2).
 * VisualElementLogger attaches it to the overlay screen it logs. No file shows the wire numbers:
 * the fields are numbered in the order of their presence bits, 1 and 2.
 */
package unnamed;

public final class ScreenDescriptor extends GeneratedMessageLite {
    public static final ScreenDescriptor DEFAULT_INSTANCE;
    public static final ScreenDescriptor defaultInstance;
    public int presenceBits;
    public String screenId = "";
    public int elementId;
    private byte memoizedIsInitialized = (byte) 2;

    private ScreenDescriptor() {
    }

    static {
        ScreenDescriptor instance = new ScreenDescriptor();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ScreenDescriptor.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001",
                    new Object[] {"presenceBits", "screenId", "elementId"});
            case NEW_MUTABLE_INSTANCE -> new ScreenDescriptor();
            case NEW_BUILDER -> new ScreenDescriptorBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ScreenDescriptor.class);
            default -> null;
        };
    }
}
