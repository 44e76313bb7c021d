package unnamed;

/**
 * One of the message types a oneof of its container can hold.
 */
public final class ProtoNode76 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoNode76 DEFAULT_INSTANCE;
    /**
     * The presence bits BrowseResponseDispatcher tests (bit 128); no file shows the wire numbers,
     * so they stay out of the schema.
     */
    public int flags;
    private byte memoizedIsInitialized = 2;

    private ProtoNode76() {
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
                return new ProtoNode76();
            case 4:
                return new Builder(DEFAULT_INSTANCE) {
                };
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return getParserForClass(ProtoNode76.class);
        }
        return null;
    }

    static {
        ProtoNode76 instance = new ProtoNode76();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoNode76.class, instance);
    }
}
