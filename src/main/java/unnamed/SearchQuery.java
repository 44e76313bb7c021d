package unnamed;

import com.google.protobuf.ByteString;

/**
 * The request message of the search endpoint, as a voice search sends it: the recognized query,
 * the signed-in account's id (empty when signed out), whether voice is enabled, and the bytes of the
 * voice prompt it answers. Made from the voice controller's VoiceSearchRequest (of).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * query 1, accountId 2, voiceEnabled 3, promptBytes 4, extraBytes 5.
 */
public final class SearchQuery extends ProtoMessage implements MessageLiteOrBuilder, EndpointMessage {
    public static final SearchQuery DEFAULT_INSTANCE;
    public String query = "";
    public String accountId = "";
    public boolean voiceEnabled;
    public ByteString promptBytes = ByteString.EMPTY;
    public ByteString extraBytes = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    private SearchQuery() {
    }

    @Override
    public String endpoint() {
        return "search";
    }

    public static SearchQuery of(VoiceSearchRequest request) {
        SearchQuery message = new SearchQuery();
        message.query = request.query != null ? request.query : "";
        message.accountId = request.accountId != null ? request.accountId : "";
        message.voiceEnabled = request.voiceEnabled;
        message.promptBytes = request.promptBytes != null ? ByteString.copyFrom(request.promptBytes) : ByteString.EMPTY;
        message.extraBytes = request.extraBytes != null ? ByteString.copyFrom(request.extraBytes) : ByteString.EMPTY;
        return message;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE,
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0007\u0004\n\u0005\n",
                        new Object[] {"query", "accountId", "voiceEnabled", "promptBytes", "extraBytes"});
            case 3:
                return new SearchQuery();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(SearchQuery.class);
        }
        return null;
    }

    static {
        SearchQuery instance = new SearchQuery();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SearchQuery.class, instance);
    }
}
