package unnamed;

public final class PendingPurchaseUpdate extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseUpdate DEFAULT_INSTANCE;
    public FormattedText b;
    public ActionTarget c;
    private int d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseUpdate();
    }

    private PendingPurchaseUpdate() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        registerDefaultInstance(PendingPurchaseUpdate.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object ssInstance, Object extensionRegistryLite) {
        Object object = null;
        int i = 1;
        Object[] objArr;
        switch (method.ordinal()) {
            case 0:
                object = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (ssInstance == null) {
                    i = 0;
                }
                this.memoizedIsInitialized = (byte) i;
                break;
            case 2:
                objArr = new Object[]{"d", "b", "c"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001", objArr);
                break;
            case 3:
                object = new PendingPurchaseUpdate();
                break;
            case 4:
                object = new PendingPurchaseUpdateBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseUpdate.class);
                break;
        }
        return object;
    }
}
