package unnamed;

/**
 * A download's progress: how much of the total is done.
 */
public final class ProgressItem extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProgressItem DEFAULT_INSTANCE;
    public int progress;
    public int total;
    private byte memoizedIsInitialized = 2;

    private ProgressItem() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"progress", "total"});
            case 3:
                return new ProgressItem();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProgressItem.class);
        }
        return null;
    }

    static {
        ProgressItem instance = new ProgressItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProgressItem.class, instance);
    }
}
