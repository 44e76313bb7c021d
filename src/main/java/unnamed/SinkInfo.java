package unnamed;

/**
 * The message in a ProtoPlayerRequest's field j; no field of it is read in the app.
 */
public final class SinkInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final SinkInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private SinkInfo() {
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
                return new SinkInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(SinkInfo.class);
        }
        return null;
    }

    static {
        SinkInfo instance = new SinkInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SinkInfo.class, instance);
    }
}
