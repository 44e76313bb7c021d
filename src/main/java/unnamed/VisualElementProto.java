package unnamed;

/**
 * The logging proto of a visual element: its type ({@link #veType}), the type of its parent
 * ({@link #parentVe}), its index among its siblings ({@link #veIndex}) and the tracking payload it
 * carries; {@link #bitField} holds the presence bits (1 payload, 2 type, 4 parent, 8 index).
 * No file shows the wire numbers: the fields are numbered in the order of their presence bits
 * (type 2, parent 3, index 4), so an element compares, copies and travels by them; the payload
 * (1, a ImmutableByteString, which the parser cannot fill) stays out of the schema and is filled by the code that
 * builds the element.
 */
public final class VisualElementProto extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final VisualElementProto DEFAULT_INSTANCE;
    public static final VisualElementProto defaultInstance;
    public int bitField;
    public ImmutableByteString payload = ImmutableByteString.d;
    public int veType;
    public int parentVe;
    public int veIndex;
    private byte memoizedIsInitialized = (byte) 2;

    private VisualElementProto() {
    }

    static {
        VisualElementProto instance = new VisualElementProto();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        RuntimeMessage.registerDefaultInstance(VisualElementProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003",
                    new Object[] {"bitField", "veType", "parentVe", "veIndex"});
            case 3 -> new VisualElementProto();
            case 4 -> new VisualElementProtoBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(VisualElementProto.class);
            default -> null;
        };
    }
}
