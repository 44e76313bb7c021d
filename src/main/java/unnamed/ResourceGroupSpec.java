/*
 * The spec message of an elements resource group (ResourceGroup.spec): what it carries sits in its
 * extensions, the group's resources in ResourceGroupProto.EXTENSION. No file reads or sets a field
 * of its own, so its message info lists none; its flags mark it proto2, the syntax that carries
 * extensions, so that parsing reads them.
 */
package unnamed;

public final class ResourceGroupSpec extends ExtendableMessage {
    public static final ResourceGroupSpec DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private ResourceGroupSpec() {
    }

    static {
        ResourceGroupSpec instance = new ResourceGroupSpec();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ResourceGroupSpec.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new ResourceGroupSpec();
            case NEW_BUILDER -> new ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ResourceGroupSpec.class);
            default -> null;
        };
    }
}
