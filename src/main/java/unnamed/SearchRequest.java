package unnamed;

public final class SearchRequest extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    public static final SearchRequest DEFAULT_INSTANCE = new SearchRequest();
    private int b;
    private PlayerConfigMessage c;
    private FormattedText d;
    private Duration2 e;
    private PlayerConfigMessage f;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(SearchRequest.class, DEFAULT_INSTANCE);
    }

    private SearchRequest() {
        this.emptyProtobufList();
        ByteString empty = ByteString.EMPTY;
        this.emptyProtobufList();
        this.emptyProtobufList();
    }

    @Override
    protected final Object dynamicMethod(final MethodToInvoke methodToInvoke, final Object arg0, final Object arg1) {
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = (byte)((arg0 == null) ? 0 : 1);
                return null;
            }
            case 2: {
                return newMessageInfo(SearchRequest.DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0002\r\u0004\u0000\u0000\u0004\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\r\u1409\t", new Object[] { "b", "c", "d", "e", "f" });
            }
            case 3: {
                return new SearchRequest();
            }
            case 4: {
                return new SearchRequestBuilder();
            }
            case 5: {
                return SearchRequest.DEFAULT_INSTANCE;
            }
            case 6: {
                return GeneratedMessageLite.getParserForClass(SearchRequest.class);
            }
        }
    }
}
