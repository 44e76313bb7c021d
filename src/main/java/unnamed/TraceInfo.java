package unnamed;

/**
 * The trace message in a ProtoPlayerRequest's field s; no field of it is read in the app.
 */
public final class TraceInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final TraceInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private TraceInfo() {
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
                return new TraceInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(TraceInfo.class);
        }
        return null;
    }

    static {
        TraceInfo instance = new TraceInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TraceInfo.class, instance);
    }
}
