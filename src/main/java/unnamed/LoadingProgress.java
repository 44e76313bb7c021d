/*
 * A mini app's loading progress; its value case 3 holds the progress as a fraction (a float),
 * the case MiniAppWebBridge writes. The case number is the field number.
 */
package unnamed;

public final class LoadingProgress extends GeneratedMessageLite {
    public static final LoadingProgress DEFAULT_INSTANCE;
    public int valueCase;
    public Object value;

    private LoadingProgress() {
    }

    static {
        LoadingProgress instance = new LoadingProgress();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoadingProgress.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0001\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u0034\u0000",
                    new Object[] {"value", "valueCase"});
            case NEW_MUTABLE_INSTANCE -> new LoadingProgress();
            case NEW_BUILDER -> new LoadingProgressBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LoadingProgress.class);
            default -> null;
        };
    }
}
