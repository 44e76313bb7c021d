/*
 * The extension of an offline action (ActionItem.extension): what the action carries sits in its
 * extensions, such as the update time of a DRM session expiration (TimestampExtension.EXTENSION).
 * Its one field of its own is the action's retry delays in seconds (retryDelaysSeconds, which
 * OrchestrationWorker reads; repeated int32). No file shows its wire number: it is field 2, the
 * first that extension 1 (TimestampExtension) leaves free. It is a ExtendableRuntimeMessage, so the shrunk runtime
 * reaches it too: its shrunk extensions sit in ExtendableRuntimeMessage's p (ExtensionValue.EXTENSION, 3, and
 * PayloadExtension.EXTENSION, 4), and settings (presence bit 2) is field 5, numbered in the order
 * ActionExecutor uses them.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ActionExtension extends ExtendableRuntimeMessage {
    public static final ActionExtension DEFAULT_INSTANCE;
    public int bits;
    public Internal.IntList retryDelaysSeconds = emptyIntList();
    public ActionSettings settings;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionExtension() {
    }

    static {
        ActionExtension instance = new ActionExtension();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionExtension.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MessageOperation methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0002\u0005\u0002\u0000\u0001\u0000\u0002\u0016\u0005\u1009\u0001",
                    new Object[] {"bits", "retryDelaysSeconds", "settings"});
            case NEW_MUTABLE_INSTANCE -> new ActionExtension();
            case NEW_BUILDER -> new ActionExtensionBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ActionExtension.class);
            default -> null;
        };
    }
}
