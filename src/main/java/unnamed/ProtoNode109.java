package unnamed;

/**
 * The message a ProtoNestedState holds (its field 3); no field of it is read in the app.
 */
public final class ProtoNode109 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode109 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoNode109() {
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
                return new ProtoNode109();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode109.class);
        }
        return null;
    }

    static {
        ProtoNode109 instance = new ProtoNode109();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode109.class, instance);
    }
}
