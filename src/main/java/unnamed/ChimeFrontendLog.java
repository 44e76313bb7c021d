/*
 * The Chime (notifications) part of a clearcut log event: its details. No file shows the wire
 * numbers, so they follow the order its readers name the fields: details 1.
 */
package unnamed;

public final class ChimeFrontendLog extends GeneratedMessageLite {
    public static final ChimeFrontendLog DEFAULT_INSTANCE;
    public ChimeLogDetails details;

    private ChimeFrontendLog() {
    }

    static {
        ChimeFrontendLog instance = new ChimeFrontendLog();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChimeFrontendLog.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                    new Object[] {"details"});
            case NEW_MUTABLE_INSTANCE -> new ChimeFrontendLog();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ChimeFrontendLog.class);
            default -> null;
        };
    }
}
