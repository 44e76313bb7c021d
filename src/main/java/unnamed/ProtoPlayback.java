package unnamed;

/**
 * A message that the app only carries inside its container; no field of it is read.
 */
public final class ProtoPlayback extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoPlayback DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoPlayback() {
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
                return new ProtoPlayback();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoPlayback.class);
        }
        return null;
    }

    static {
        ProtoPlayback instance = new ProtoPlayback();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoPlayback.class, instance);
    }
}
