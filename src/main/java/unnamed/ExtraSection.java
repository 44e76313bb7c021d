package unnamed;

/**
 * A proto message, the message type of Entry field i; no field of it is read in the app.
 */
public final class ExtraSection extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExtraSection DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ExtraSection() {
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
                return new ExtraSection();
            case 4:
                return new ExtraSectionBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ExtraSection.class);
        }
        return null;
    }

    static {
        ExtraSection instance = new ExtraSection();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtraSection.class, instance);
    }
}
