/*
 * The target of a pending purchase update (PendingPurchaseUpdate's field 2). No file reads or sets
 * a field of it, so its fields stay unknown fields.
 */
package unnamed;

public final class ActionTarget extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ActionTarget DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionTarget() {
    }

    static {
        ActionTarget instance = new ActionTarget();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(ActionTarget.class, instance);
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
            case 3 -> new ActionTarget();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ActionTarget.class);
            default -> null;
        };
    }
}
