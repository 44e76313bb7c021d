package unnamed;

/**
 * The extension value message: PendingPurchaseItem's field 6 and the value ActionExecutor reads
 * from an action's extension (its presence bits and kind). No file shows its field numbers, so its
 * message info names no field and every field it carries stays unknown. EXTENSION is that value on
 * ActionExtension; no file shows its number either: it is field 3, the first ActionExtension's
 * extension 1 and field 2 leave free (numbered in the order ActionExecutor uses them).
 */
public final class ExtensionValue extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ExtensionValue DEFAULT_INSTANCE;
    public static final RuntimeExtension EXTENSION;
    public int bits;
    public int kind;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionValue() {
    }

    static {
        ExtensionValue defaultInstance = new ExtensionValue();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ExtensionValue.class, defaultInstance);
        EXTENSION = new RuntimeExtension(ActionExtension.DEFAULT_INSTANCE, defaultInstance, defaultInstance,
                new RuntimeExtensionDescriptor(null, 3, com.google.protobuf.WireFormat.FieldType.MESSAGE, false, false));
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info (no known
        // field), 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new ExtensionValue();
            case 4 -> new ExtensionValueBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ExtensionValue.class);
            default -> null;
        };
    }
}
