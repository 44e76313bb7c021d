/*
 * The payload a cache instruction stores, packed with its type URL. The wire field numbers of its
 * own fields are not known here, so the message info lists no fields and parsing keeps every field
 * as an unknown one.
 */
package unnamed;

import com.google.protobuf.Any;

public final class CachedPayload extends GeneratedMessageLite {
    public static final CachedPayload DEFAULT_INSTANCE;
    public static final CachedPayload DEFAULT;
    public Any payload;

    static {
        CachedPayload instance = new CachedPayload();
        DEFAULT_INSTANCE = instance;
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(CachedPayload.class, instance);
    }

    private CachedPayload() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CachedPayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CachedPayload.class);
            default:
                return null;
        }
    }
}
