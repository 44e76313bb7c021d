package unnamed;

/**
 * The companion ad a below-player layout shows: the primary renderer (presence bit 0x20) or the
 * secondary one (bit 0x40). Its wire numbers are not shown, so the message info lists none.
 */
public final class CompanionContent extends GeneratedMessageLite {
    public static final CompanionContent DEFAULT_INSTANCE;
    public int bitField0;
    public PrimaryCompanionRenderer primaryRenderer;
    public SecondaryCompanionRenderer secondaryRenderer;
    private byte memoizedIsInitialized = (byte) 2;

    private CompanionContent() {
    }

    static {
        CompanionContent instance = new CompanionContent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CompanionContent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new CompanionContent();
            case NEW_BUILDER -> new CompanionContentBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CompanionContent.class);
            default -> null;
        };
    }
}
