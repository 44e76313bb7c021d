/*
 * The elements spec a drag command's shadow is rendered from: the model bytes handed to the
 * elements factory as they came. No file reads a field of it, so its message info lists none and
 * its bytes stay unknown fields, written back as they were parsed.
 */
package unnamed;

public final class ElementsSpec extends GeneratedMessageLite {
    public static final ElementsSpec DEFAULT;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementsSpec() {
    }

    static {
        ElementsSpec instance = new ElementsSpec();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementsSpec.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ElementsSpec();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ElementsSpec.class);
            default -> null;
        };
    }
}
