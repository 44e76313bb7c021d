/*
 * A search response, as SearchResponseModel holds it: its envelope. No file shows the wire number:
 * envelope is field 1.
 */
package unnamed;

public final class SearchSession extends GeneratedMessageLite {
    public static final SearchSession DEFAULT_INSTANCE;
    public SearchEnvelope envelope;
    private byte memoizedIsInitialized = (byte) 2;

    private SearchSession() {
    }

    static {
        SearchSession instance = new SearchSession();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SearchSession.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                    new Object[] {"envelope"});
            case NEW_MUTABLE_INSTANCE -> new SearchSession();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SearchSession.class);
            default -> null;
        };
    }
}
