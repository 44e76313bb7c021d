package unnamed;

/**
 * One of the message types a oneof of its container can hold.
 */
public final class ProtoNode81 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode81 DEFAULT_INSTANCE;
    /**
     * The status kind BrowseResponseDispatcher reads (0, 1 or 2; 2 asks for sign-in). No file shows
     * its wire number: it is field 1, by the order its users name it.
     */
    public int kind;
    private byte memoizedIsInitialized = 2;

    private ProtoNode81() {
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
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
                        new Object[] {"kind"});
            case 3:
                return new ProtoNode81();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode81.class);
        }
        return null;
    }

    static {
        ProtoNode81 instance = new ProtoNode81();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode81.class, instance);
    }
}
