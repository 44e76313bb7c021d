/*
 * The envelope of a search response (SearchSession.envelope): one of its payloads, its case in type.
 * Case 49399797 is the result (ResultMessage), the one the code names.
 */
package unnamed;

public final class SearchEnvelope extends GeneratedMessageLite {
    public static final SearchEnvelope DEFAULT_INSTANCE;
    public int type;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private SearchEnvelope() {
    }

    static {
        SearchEnvelope instance = new SearchEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SearchEnvelope.class, instance);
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
                    "\u0000\u0001\u0001\u0000\ue7f5\u178e\ue7f5\u178e\u0001\u0000\u0000\u0000\ue7f5\u178e<\u0000",
                    new Object[] {"payload", "type", ResultMessage.class});
            case NEW_MUTABLE_INSTANCE -> new SearchEnvelope();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SearchEnvelope.class);
            default -> null;
        };
    }
}
