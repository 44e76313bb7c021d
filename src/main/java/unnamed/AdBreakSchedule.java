/*
 * The schedule of an ad break config: its entries (an in-player slot is made only when there is at
 * least one). No file parses it, so its fields are kept unknown to the schema.
 */
package unnamed;

public final class AdBreakSchedule extends GeneratedMessageLite {
    public static final AdBreakSchedule DEFAULT_INSTANCE;
    public java.util.List entries = java.util.Collections.emptyList();
    private byte memoizedIsInitialized = (byte) 2;

    private AdBreakSchedule() {
    }

    static {
        AdBreakSchedule instance = new AdBreakSchedule();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AdBreakSchedule.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new AdBreakSchedule();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(AdBreakSchedule.class);
            default -> null;
        };
    }
}
