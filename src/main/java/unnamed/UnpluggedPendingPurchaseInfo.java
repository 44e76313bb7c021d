package unnamed;

public final class UnpluggedPendingPurchaseInfo extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final UnpluggedPendingPurchaseInfo DEFAULT_INSTANCE;
    private int b;
    private FormattedText c;
    private FormattedText d;
    private FormattedText e;
    private FormattedText f;
    private PendingPurchaseCartInfo g;
    private EntityReference h;
    private FormattedText i;
    private AdExtensionDetails j;
    private CommandEndpoint k;
    private CommandEndpoint l;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new UnpluggedPendingPurchaseInfo();
    }

    private UnpluggedPendingPurchaseInfo() {
        this.memoizedIsInitialized = (byte) 2;
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        emptyProtobufList();
        ImmutableByteString byteString = ImmutableByteString.d;
    }

    static {
        registerDefaultInstance(UnpluggedPendingPurchaseInfo.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\u0000\u0001\u0001\u0018\n\u0000\u0000\n\u0001\u1409\u0000\u0002\u1409\u0001\u0005\u1409\u0004\u0007\u1409\u0006\b\u1409\u0007\u000b\u1409\t\u0011\u1409\f\u0016\u1409\u000e\u0017\u1409\u000f\u0018\u1409\u0012", objArr);
                break;
            case 3:
                object = new UnpluggedPendingPurchaseInfo();
                break;
            case 4:
                object = new UnpluggedPendingPurchaseInfoMessageBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(UnpluggedPendingPurchaseInfo.class);
                break;
        }
        return object;
    }
}
