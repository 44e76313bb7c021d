package unnamed;

public final class PendingPurchaseRecord extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseRecord DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseRecord();
    }

    private PendingPurchaseRecord() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
    }

    static {
        registerDefaultInstance(PendingPurchaseRecord.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"b", "c"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
                break;
            case 3:
                object = new PendingPurchaseRecord();
                break;
            case 4:
                object = new PendingPurchaseRecordBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseRecord.class);
                break;
        }
        return object;
    }
}
