package unnamed;

import com.google.protobuf.Internal;

public final class PendingPurchaseSync extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseSync DEFAULT_INSTANCE;
    public Object c;
    public FormattedText e;
    public FormattedText f;
    public Internal.ProtobufList g;
    public ImmutableByteString h;
    private int i;
    public int b;
    private byte memoizedIsInitialized;
    public String d;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseSync();
    }

    private PendingPurchaseSync() {
        this.memoizedIsInitialized = (byte) 2;
        this.d = "";
        this.g = emptyProtobufList();
        this.h = ImmutableByteString.d;
    }

    static {
        registerDefaultInstance(PendingPurchaseSync.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"c", "b", "i", "d", PriceInfo.class, "e", "f", "g", AdExtensionDetails.class, "h", PendingPurchaseDetail.class};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0001\u0001\t\u0007\u0000\u0001\u0005\u0001\u1008\u0000\u0002\u043c\u0000\u0003\u1409\u0001\u0004\u1409\u0002\u0005\u041b\u0006\u100a\u0004\t\u043c\u0000", objArr);
                break;
            case 3:
                object = new PendingPurchaseSync();
                break;
            case 4:
                object = new PendingPurchaseSyncBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseSync.class);
                break;
        }
        return object;
    }
}
