package unnamed;

/**
 * The request message of the browse endpoint: the id of the page asked for (such as FEhome, the
 * home page the main activity asks for first).
 * No file shows the wire numbers, so the fields are numbered in the order their users name them:
 * browseId 1.
 */
public final class BrowseRequest extends ProtoMessage implements MessageLiteOrBuilder {
    public static final BrowseRequest DEFAULT_INSTANCE;
    public String browseId = "";
    private byte memoizedIsInitialized = 2;

    private BrowseRequest() {
    }

    /** A request for the page browseId. */
    public static BrowseRequest of(String browseId) {
        BrowseRequest request = new BrowseRequest();
        request.browseId = browseId;
        return request;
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208",
                        new Object[] {"browseId"});
            case 3:
                return new BrowseRequest();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BrowseRequest.class);
        }
        return null;
    }

    static {
        BrowseRequest instance = new BrowseRequest();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BrowseRequest.class, instance);
    }
}
