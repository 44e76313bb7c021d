package unnamed;

/**
 * One entry of a ProtoListRequest's repeated field 2; no field of it is read in the app.
 */
public final class ProtoEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoEntry DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoEntry() {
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
                return new ProtoEntry();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoEntry.class);
        }
        return null;
    }

    static {
        ProtoEntry instance = new ProtoEntry();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoEntry.class, instance);
    }
}
