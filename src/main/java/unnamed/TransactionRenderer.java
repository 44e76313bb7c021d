package unnamed;

/**
 * The renderer of a transaction the app starts, as a payload of an endpoint or a browse header
 * (case 157910660 of both). No field of it is read in the app. It was also written as ProtoNode85,
 * the payload holder's name for it: one message under two names, joined here.
 */
public final class TransactionRenderer extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TransactionRenderer DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private TransactionRenderer() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                return this.memoizedIsInitialized;
            case 1:
                this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new TransactionRenderer();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(TransactionRenderer.class);
        }
        return null;
    }

    static {
        TransactionRenderer instance = new TransactionRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TransactionRenderer.class, instance);
    }
}
