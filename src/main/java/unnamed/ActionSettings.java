package unnamed;

/**
 * The settings an action's extension carries (ActionExtension.settings), which ActionExecutor
 * copies from an original action onto a rebuilt one. No file reads a field of it, so its message
 * info names no field and what it carries stays unknown (kept as it is parsed).
 */
public final class ActionSettings extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final ActionSettings DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionSettings() {
    }

    static {
        ActionSettings defaultInstance = new ActionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        RuntimeMessage.registerDefaultInstance(ActionSettings.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new ActionSettings();
            case 4 -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(ActionSettings.class);
            default -> null;
        };
    }
}
