/*
 * The envelope a stats client sends its records in. PlaybackStatsClientFactory only takes a fresh
 * builder of it for each client and no file reads or sets a field, so it has none.
 */
package unnamed;

public final class StatsEnvelope extends GeneratedMessageLite {
    public static final StatsEnvelope DEFAULT_INSTANCE;

    private StatsEnvelope() {
    }

    static {
        StatsEnvelope instance = new StatsEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StatsEnvelope.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new StatsEnvelope();
            case NEW_BUILDER -> new StatsEnvelopeBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(StatsEnvelope.class);
            default -> null;
        };
    }
}
