package unnamed;

/**
 * A proto message, the message type of Entry field f; no field of it is read in the app.
 */
public final class HeaderSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderSection DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private HeaderSection() {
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
                return new HeaderSection();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(HeaderSection.class);
        }
        return null;
    }

    static {
        HeaderSection instance = new HeaderSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HeaderSection.class, instance);
    }
}
