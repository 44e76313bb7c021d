package unnamed;

/**
 * One entry of a renderer's content oneof: {@link #content} holds the message of the case
 * {@link #contentCase} (the extension field number of its type; 0 when unset).
 * Its wire form holds only the location step case (see the message info); the other cases are
 * filled by the code that builds it.
 */
public final class ContentEntry extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ContentEntry DEFAULT_INSTANCE;
    public int contentCase;
    public Object content;
    private byte memoizedIsInitialized = (byte) 2;

    private ContentEntry() {
    }

    static {
        ContentEntry instance = new ContentEntry();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(ContentEntry.class, instance);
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
            // The location step case (140510832) is sent through a fragment's arguments.
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ue670\u4300\ue670\u4300\u0001\u0000\u0000\u0000\ue670\u4300\u003c\u0000",
                    new Object[] {"content", "contentCase", LocationStepContent.class});
            case 3 -> new ContentEntry();
            case 4 -> new ContentEntryBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ContentEntry.class);
            default -> null;
        };
    }
}
