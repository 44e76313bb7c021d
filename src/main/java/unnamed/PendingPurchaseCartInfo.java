package unnamed;

public final class PendingPurchaseCartInfo extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseCartInfo DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private FormattedText d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseCartInfo();
    }

    private PendingPurchaseCartInfo() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        registerDefaultInstance(PendingPurchaseCartInfo.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"b", "c", "d"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0001\b\u0002\u0000\u0000\u0002\u0001\u1409\u0000\b\u1409\u0005", objArr);
                break;
            case 3:
                object = new PendingPurchaseCartInfo();
                break;
            case 4:
                object = new UnpluggedPendingPurchaseInfoBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseCartInfo.class);
                break;
        }
        return object;
    }
}
