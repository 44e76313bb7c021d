/*
 * The engagement panels of an ad's below-player immersive layout, held in its extension details:
 * the panel entries, whether the entry block is on (enabled), and the panels' identifiers
 * (entries). The code shows no wire numbers, so the message info lists none.
 */
package unnamed;

public final class EngagementPanelsRenderer extends GeneratedMessageLite {
    public static final EngagementPanelsRenderer DEFAULT_INSTANCE;
    public java.util.List panels = java.util.Collections.emptyList();
    public boolean enabled;
    public java.util.List entries = java.util.Collections.emptyList();
    private byte memoizedIsInitialized = (byte) 2;

    private EngagementPanelsRenderer() {
    }

    static {
        EngagementPanelsRenderer instance = new EngagementPanelsRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EngagementPanelsRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new EngagementPanelsRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EngagementPanelsRenderer.class);
            default -> null;
        };
    }
}
