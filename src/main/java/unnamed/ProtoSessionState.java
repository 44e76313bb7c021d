package unnamed;

/**
 * A message that the app only carries inside its container; no field of it is read.
 */
public final class ProtoSessionState extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoSessionState DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = 2;

    private ProtoSessionState() {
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
                return new ProtoSessionState();
            case 4:
                return new ProtoSessionStateBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoSessionState.class);
        }
        return null;
    }

    static {
        ProtoSessionState instance = new ProtoSessionState();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSessionState.class, instance);
    }
}
