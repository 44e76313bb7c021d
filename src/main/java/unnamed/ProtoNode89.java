package unnamed;

/**
 * One of the message types a oneof of its container can hold; no field of it is read in the app.
 */
public final class ProtoNode89 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode89 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoNode89() {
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
                return new ProtoNode89();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode89.class);
        }
        return null;
    }

    static {
        ProtoNode89 instance = new ProtoNode89();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode89.class, instance);
    }
}
