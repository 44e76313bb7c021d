package unnamed;

public final class PendingPurchaseEntity extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseEntity DEFAULT_INSTANCE;
    public int b;
    public PriceInfo c;
    public FormattedText d;
    public FormattedText e;
    public CommandEndpoint f;
    public ImmutableByteString g;
    private FormattedText h;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseEntity();
    }

    private PendingPurchaseEntity() {
        this.memoizedIsInitialized = (byte) 2;
        this.g = ImmutableByteString.d;
    }

    static {
        registerDefaultInstance(PendingPurchaseEntity.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"b", "g", "c", "d", "f", "e", "h"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0007\u0006\u0000\u0000\u0005\u0001\u100a\u0006\u0003\u1409\u0000\u0004\u1409\u0001\u0005\u1409\u0005\u0006\u1409\u0002\u0007\u1409\u0003", objArr);
                break;
            case 3:
                object = new PendingPurchaseEntity();
                break;
            case 4:
                object = new PendingPurchaseEntityBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseEntity.class);
                break;
        }
        return object;
    }
}
