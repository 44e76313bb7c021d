/*
 * The details of a Chime log event: the account it is about. No file shows the wire numbers, so
 * they follow the order its readers name the fields: accountInfo 1.
 */
package unnamed;

public final class ChimeLogDetails extends GeneratedMessageLite {
    public static final ChimeLogDetails DEFAULT_INSTANCE;
    public ChimeAccountInfo accountInfo;

    private ChimeLogDetails() {
    }

    static {
        ChimeLogDetails instance = new ChimeLogDetails();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ChimeLogDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\t",
                    new Object[] {"accountInfo"});
            case NEW_MUTABLE_INSTANCE -> new ChimeLogDetails();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ChimeLogDetails.class);
            default -> null;
        };
    }
}
