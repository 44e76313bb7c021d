package unnamed;

/**
 * A proto message, the message type of Entry field g; no field of it is read in the app.
 */
public final class PageRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PageRecord DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private PageRecord() {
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
                return new PageRecord();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(PageRecord.class);
        }
        return null;
    }

    static {
        PageRecord instance = new PageRecord();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PageRecord.class, instance);
    }
}
