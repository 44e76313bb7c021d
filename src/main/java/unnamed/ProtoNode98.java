package unnamed;

/**
 * One element of a ProtoPlayerRequest's repeated message field o; no field of it is read in the app.
 */
public final class ProtoNode98 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode98 DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoNode98() {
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
                return new ProtoNode98();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode98.class);
        }
        return null;
    }

    static {
        ProtoNode98 instance = new ProtoNode98();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode98.class, instance);
    }
}
