/*
 * The header of a template envelope: an extendable message whose metadata extension
 * (TemplateMetadata.extension) describes the template. No file shows fields of its own.
 */
package unnamed;

public final class EnvelopeHeader extends GeneratedMessageLite.ExtendableMessage {
    public static final EnvelopeHeader defaultInstance;
    private byte memoizedIsInitialized = (byte) 2;

    private EnvelopeHeader() {
    }

    static {
        EnvelopeHeader instance = new EnvelopeHeader();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(EnvelopeHeader.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new EnvelopeHeader();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(defaultInstance) {};
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(EnvelopeHeader.class);
            default -> null;
        };
    }
}
