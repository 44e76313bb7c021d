package unnamed;

public final class UnpluggedPendingPurchaseEntityProto extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final UnpluggedPendingPurchaseEntityProto DEFAULT_INSTANCE;
    public int b;
    public String c;
    public CommandEndpoint d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new UnpluggedPendingPurchaseEntityProto();
    }

    private UnpluggedPendingPurchaseEntityProto() {
        this.memoizedIsInitialized = (byte) 2;
        this.c = "";
    }

    static {
        registerDefaultInstance(UnpluggedPendingPurchaseEntityProto.class, DEFAULT_INSTANCE);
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
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0001\u0001\u1008\u0000\u0003\u1409\u0001", objArr);
                break;
            case 3:
                object = new UnpluggedPendingPurchaseEntityProto();
                break;
            case 4:
                object = new UnpluggedPendingPurchaseEntityProtoBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(UnpluggedPendingPurchaseEntityProto.class);
                break;
        }
        return object;
    }
}
