package unnamed;

public final class PendingPurchaseItem extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseItem DEFAULT_INSTANCE;
    public int b;
    public FormattedText c;
    public FormattedText d;
    public ExtensionValue e;
    public long f;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseItem();
    }

    private PendingPurchaseItem() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        registerDefaultInstance(PendingPurchaseItem.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"b", "c", "f", "d", "e"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0006\u0004\u0000\u0000\u0002\u0001\u1409\u0000\u0003\u1002\u0003\u0004\u1409\u0001\u0006\u1009\u0002", objArr);
                break;
            case 3:
                object = new PendingPurchaseItem();
                break;
            case 4:
                object = new PendingPurchaseItemBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseItem.class);
                break;
        }
        return object;
    }
}
