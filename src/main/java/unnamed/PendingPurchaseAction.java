package unnamed;

import com.google.protobuf.WireFormat;

public final class PendingPurchaseAction extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseAction DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension pendingPurchaseActionExtension;
    public PurchaseActionDetails c;
    private int d;
    private byte memoizedIsInitialized;

    static {
        DEFAULT_INSTANCE = new PendingPurchaseAction();
    }

    private PendingPurchaseAction() {
        this.memoizedIsInitialized = (byte) 2;
    }

    static {
        registerDefaultInstance(PendingPurchaseAction.class, DEFAULT_INSTANCE);
        pendingPurchaseActionExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandEndpoint.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 162499638, WireFormat.FieldType.MESSAGE, PendingPurchaseAction.class);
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
                objArr = new Object[]{"d", "c"};
                object = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0001\u0001\u1409\u0000", objArr);
                break;
            case 3:
                object = new PendingPurchaseAction();
                break;
            case 4:
                object = new PendingPurchaseActionBuilder();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = getParserForClass(PendingPurchaseAction.class);
                break;
        }
        return object;
    }
}
