package unnamed;

/**
 * The header of a browse renderer: one payload, whose kind {@link #payloadCase} tells (0 for none):
 * a transaction renderer is case 157910660, the number the readers test.
 */
public final class BrowseHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final BrowseHeader DEFAULT_INSTANCE;
    public int payloadCase;
    public Object payload;
    private byte memoizedIsInitialized = 2;

    private BrowseHeader() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0001\u0000\ue684\u4b4c\ue684\u4b4c\u0001\u0000\u0000\u0000\ue684\u4b4c\u003c\u0000",
                        new Object[] {"payload", "payloadCase", TransactionRenderer.class});
            case 3:
                return new BrowseHeader();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(BrowseHeader.class);
        }
        return null;
    }

    static {
        BrowseHeader instance = new BrowseHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BrowseHeader.class, instance);
    }
}
