/*
 * One step of a command batch; its value case 11 holds a nonce (a string), the one case that
 * MiniAppWebBridge writes. The case number is the field number.
 */
package unnamed;

public final class CommandStep extends GeneratedMessageLite {
    public static final CommandStep DEFAULT_INSTANCE;
    public int valueCase;
    public Object value;

    private CommandStep() {
    }

    static {
        CommandStep instance = new CommandStep();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandStep.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0001\u0000\u000b\u000b\u0001\u0000\u0000\u0000\u000b\u003b\u0000",
                    new Object[] {"value", "valueCase"});
            case NEW_MUTABLE_INSTANCE -> new CommandStep();
            case NEW_BUILDER -> new CommandStepBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CommandStep.class);
            default -> null;
        };
    }
}
