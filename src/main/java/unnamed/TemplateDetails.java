/*
 * The details of a template's metadata: an extendable message whose label extension
 * (TemplateLabel.extension) names the template. No file shows fields of its own.
 */
package unnamed;

public final class TemplateDetails extends GeneratedMessageLite.ExtendableMessage {
    public static final TemplateDetails defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private TemplateDetails() {
    }

    static {
        TemplateDetails instance = new TemplateDetails();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(TemplateDetails.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new TemplateDetails();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(TemplateDetails.class);
            default -> null;
        };
    }
}
