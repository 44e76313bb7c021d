package unnamed;

/**
 * The message in a ProtoPlayerRequest's field r; no field of it is read in the app.
 */
public final class AuditInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final AuditInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private AuditInfo() {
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
                return new AuditInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(AuditInfo.class);
        }
        return null;
    }

    static {
        AuditInfo instance = new AuditInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AuditInfo.class, instance);
    }
}
