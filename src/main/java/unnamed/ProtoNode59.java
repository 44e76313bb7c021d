package unnamed;

/**
 * One of the message types a oneof of its container can hold; no field of it is read in the app.
 */
public final class ProtoNode59 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode59 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoNode59() {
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
                return new ProtoNode59();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode59.class);
        }
        return null;
    }

    static {
        ProtoNode59 instance = new ProtoNode59();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode59.class, instance);
    }
}
