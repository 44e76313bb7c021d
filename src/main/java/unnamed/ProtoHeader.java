/*
 * The header stored before each config section's message in cg.pb: whether the section is locked
 * (field 1) and the version of its message (field 2).
 */
package unnamed;

public final class ProtoHeader extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ProtoHeader DEFAULT;
    private byte memoizedIsInitialized = 2;
    public boolean lock;
    public long version;

    private ProtoHeader() {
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
                return newMessageInfo(DEFAULT, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0007\u0002\u0002", new Object[]{"lock", "version"});
            case 3:
                return new ProtoHeader();
            case 4:
                return new Builder(DEFAULT) {
                };
            case 5:
                return DEFAULT;
            case 6:
                return getParserForClass(ProtoHeader.class);
        }
        return null;
    }

    static {
        ProtoHeader instance = new ProtoHeader();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoHeader.class, instance);
    }
}
