package unnamed;

/**
 * A proto message, the message type of EntryDetails field o and EntryCollection field u; no field of it is read in the app.
 */
public final class DetailsInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DetailsInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private DetailsInfo() {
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
                return new DetailsInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(DetailsInfo.class);
        }
        return null;
    }

    static {
        DetailsInfo instance = new DetailsInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DetailsInfo.class, instance);
    }
}
