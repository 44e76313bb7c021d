package unnamed;

/**
 * The logging proto of a visual element: its type ({@link #veType}), the type of its parent
 * ({@link #parentVe}), its index among its siblings ({@link #veIndex}) and the tracking payload it
 * carries; {@link #bitField} holds the presence bits (1 payload, 2 type, 4 parent, 8 index).
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class VisualElementProto extends bcqi implements bcrn {
    public static final VisualElementProto DEFAULT_INSTANCE;
    public static final VisualElementProto defaultInstance;
    public int bitField;
    public bcox payload = bcox.d;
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
        bcqi.registerDefaultInstance(VisualElementProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final bcqh methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new VisualElementProto();
            case 4 -> new VisualElementProtoBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(VisualElementProto.class);
            default -> null;
        };
    }
}
