/*
 * One cache instruction of a response: its key, and as action either a payload to cache (case 2,
 * with its ttlSpec) or whether to invalidate the key (case 5). Bits of presentFields tell which
 * fields were sent. The wire field numbers of its own fields are not known here, so the message
 * info lists no fields and parsing keeps every field as an unknown one.
 */
package unnamed;

public final class CacheInstruction extends GeneratedMessageLite {
    public static final CacheInstruction DEFAULT_INSTANCE;
    public int presentFields;
    public int actionCase;
    public String key = "";
    public CacheTtl ttlSpec;
    public Object action;

    static {
        CacheInstruction instance = new CacheInstruction();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CacheInstruction.class, instance);
    }

    private CacheInstruction() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CacheInstruction();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CacheInstruction.class);
            default:
                return null;
        }
    }
}
