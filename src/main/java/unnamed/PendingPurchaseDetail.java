/*
 * The details of a pending purchase (PendingPurchaseSync's field 9). No file reads or sets a field
 * of it, so its fields stay unknown fields.
 */
package unnamed;

public final class PendingPurchaseDetail extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final PendingPurchaseDetail DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private PendingPurchaseDetail() {
    }

    static {
        PendingPurchaseDetail instance = new PendingPurchaseDetail();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(PendingPurchaseDetail.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MessageOperation method, Object arg1, Object arg2) {
        return switch (method.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new PendingPurchaseDetail();
            case 4 -> new PendingPurchaseDetailBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(PendingPurchaseDetail.class);
            default -> null;
        };
    }
}
