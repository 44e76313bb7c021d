/*
 * How long a cached payload stays valid (ttlSeconds), whether it is kept on disk (persistent), and
 * its version when bit 4 of presentFields is set. The wire field numbers of its own fields are not
 * known here, so the message info lists no fields and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class CacheTtl extends GeneratedMessageLite {
    public static final CacheTtl DEFAULT_INSTANCE;
    public static final CacheTtl DEFAULT;
    public int presentFields;
    public long ttlSeconds;
    public boolean persistent;
    public long version;

    static {
        CacheTtl instance = new CacheTtl();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(CacheTtl.class, instance);
    }

    private CacheTtl() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CacheTtl();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CacheTtl.class);
            default:
                return null;
        }
    }
}
