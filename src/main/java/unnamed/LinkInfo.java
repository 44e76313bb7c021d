package unnamed;

/**
 * A link of an ad entry: the text it shows.
 */
public final class LinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LinkInfo DEFAULT_INSTANCE;
    public String displayText;
    private byte memoizedIsInitialized = 2;

    private LinkInfo() {
        this.displayText = "";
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[]{"displayText"});
            case 3:
                return new LinkInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(LinkInfo.class);
        }
        return null;
    }

    static {
        LinkInfo instance = new LinkInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LinkInfo.class, instance);
    }
}
