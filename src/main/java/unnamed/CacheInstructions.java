/*
 * The cache instructions a response carries inside its first field: one entry for each key to write
 * or invalidate. The wire field numbers of its own fields are not known here, so the message info
 * lists no fields and parsing keeps every field as an unknown one.
 */
package unnamed;

import java.util.List;

public final class CacheInstructions extends GeneratedMessageLite {
    public static final CacheInstructions DEFAULT_INSTANCE;
    public List entries = emptyProtobufList();

    static {
        CacheInstructions instance = new CacheInstructions();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CacheInstructions.class, instance);
    }

    private CacheInstructions() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method.ordinal()) {
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case 3:
                return new CacheInstructions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.getParserForClass(CacheInstructions.class);
            default:
                return null;
        }
    }
}
