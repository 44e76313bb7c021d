package unnamed;

/**
 * The header message of a ProtoRequest (its field 2); no file reads a field of it, so it holds none.
 */
public final class HeaderInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final HeaderInfo DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private HeaderInfo() {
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
                return new HeaderInfo();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(HeaderInfo.class);
        }
        return null;
    }

    static {
        HeaderInfo instance = new HeaderInfo();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(HeaderInfo.class, instance);
    }
}
