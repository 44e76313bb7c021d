/*
 * The model config an ABR request carries: its payload (presence bit 0x10), the model bytes a
 * Onesie request may bring. No file shows another of its fields nor its wire numbers; the
 * payload stays off the wire (it is the tree's ByteString, which the protobuf runtime does not
 * write).
 */
package unnamed;

public final class ModelConfig extends GeneratedMessageLite {
    public static final ModelConfig DEFAULT_INSTANCE;
    public int bits;
    public ByteStringHolder payload = ByteStringHolder.EMPTY;

    private ModelConfig() {
    }

    static {
        ModelConfig instance = new ModelConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ModelConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", new Object[0]);
            case NEW_MUTABLE_INSTANCE -> new ModelConfig();
            case NEW_BUILDER -> new PlayerModelConfig();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ModelConfig.class);
            default -> null;
        };
    }
}
