package unnamed;

public final class PendingPurchaseToken extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseToken DEFAULT_INSTANCE;
    public AdExtensionDetails b;
    private int c;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseToken();
    }

    private PendingPurchaseToken() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        registerDefaultInstance(PendingPurchaseToken.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"c", "b"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
                break;
            case 3:
                object = new PendingPurchaseToken();
                break;
            case 4:
                object = new PendingPurchaseTokenBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseToken.class);
                break;
        }
        return object;
    }
}
