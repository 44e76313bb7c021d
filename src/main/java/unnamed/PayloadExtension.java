package unnamed;

import com.google.protobuf.WireFormat;

/**
 * The payload extension of an action's extension (EXTENSION, on ActionExtension): ActionExecutor
 * sets its mode (zero-based, from the original action's ExtensionValue kind; presence bit 0x100).
 * No file shows the wire numbers: mode is field 1, and the extension is ActionExtension's field 4
 * (numbered in the order ActionExecutor uses them, after ExtensionValue's 3).
 */
public final class PayloadExtension extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PayloadExtension DEFAULT_INSTANCE;
    public static final RuntimeExtension EXTENSION;
    public int bits;
    public int mode;
    private byte memoizedIsInitialized = (byte) 2;

    private PayloadExtension() {
    }

    static {
        PayloadExtension defaultInstance = new PayloadExtension();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(PayloadExtension.class, defaultInstance);
        EXTENSION = new RuntimeExtension(ActionExtension.DEFAULT_INSTANCE, defaultInstance, defaultInstance,
                new RuntimeExtensionDescriptor(null, 4, WireFormat.FieldType.MESSAGE, false, false));
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1004\u0008",
                    new Object[] {"bits", "mode"});
            case 3 -> new PayloadExtension();
            case 4 -> new PayloadExtensionBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(PayloadExtension.class);
            default -> null;
        };
    }
}
