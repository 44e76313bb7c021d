package unnamed;

public final class PendingPurchaseStatus extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseStatus DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private FormattedText d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseStatus();
    }

    private PendingPurchaseStatus() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        ImmutableByteString byteString = ImmutableByteString.d;
    }

    static {
        registerDefaultInstance(PendingPurchaseStatus.class, DEFAULT_INSTANCE);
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
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0006\b\u0002\u0000\u0000\u0002\u0006\u1409\u0003\b\u1409\u0004", objArr);
                break;
            case 3:
                object = new PendingPurchaseStatus();
                break;
            case 4:
                object = new PendingPurchaseListBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseStatus.class);
                break;
        }
        return object;
    }
}
