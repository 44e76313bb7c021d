package unnamed;

/**
 * A duration message, as seconds and nanoseconds.
 */
public final class Duration2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final Duration2 DEFAULT_INSTANCE;
    public long seconds;
    public int nanos;
    private byte memoizedIsInitialized = 2;

    private Duration2() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0004", new Object[]{"seconds", "nanos"});
            case 3:
                return new Duration2();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(Duration2.class);
        }
        return null;
    }

    static {
        Duration2 instance = new Duration2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Duration2.class, instance);
    }
}
