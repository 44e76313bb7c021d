package unnamed;

import com.google.protobuf.Internal;

public final class PendingPurchaseList extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseList DEFAULT_INSTANCE;
    public int d;
    public EntityReference e;
    private int h;
    private FormattedText i;
    private FormattedText j;
    private EntityReference k;
    private FormattedText l;
    private FormattedText m;
    private CommandEndpoint n;
    private byte memoizedIsInitialized;
    public Internal.ProtobufList b;
    public Internal.ProtobufList c;
    public ImmutableByteString f;
    public Internal.ProtobufList g;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseList();
    }

    private PendingPurchaseList() {
        this.memoizedIsInitialized = (byte) 2;
        this.b = emptyProtobufList();
        this.c = emptyProtobufList();
        this.f = ImmutableByteString.d;
        this.g = emptyProtobufList();
        emptyProtobufList();
    }

    static {
        registerDefaultInstance(PendingPurchaseList.class, DEFAULT_INSTANCE);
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
                objArr = new Object[]{"h", "i", "b", FormattedText.class, "l", "m", "c", PendingPurchaseItem.class, "e", "k", "f", "d", "g", CommandEndpoint.class, "n", "j"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\f\u0000\u0001\u0001\u0010\f\u0000\u0003\n\u0001\u1409\u0000\u0002\u041b\u0003\u1409\u0007\u0005\u1409\t\u0006\u041b\u0007\u1409\u0003\b\u1409\u0004\n\u100a\u0006\u000b\u1004\u0002\f\u041b\u000e\u1409\n\u0010\u1409\u0001", objArr);
                break;
            case 3:
                object = new PendingPurchaseList();
                break;
            case 4:
                object = new PendingPurchaseCartInfoBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseList.class);
                break;
        }
        return object;
    }
}
