/*
 * The resources of an elements resource group, carried in the group spec's repeated extension
 * EXTENSION (ResourceGroupSpec), each a ResourceProto. No file shows the wire numbers: resources is
 * field 1, and the extension takes 1, the only one of ResourceGroupSpec.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ResourceGroupProto extends GeneratedMessageLite {
    public static final ResourceGroupProto DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtoList resources = ProtoList.EMPTY;

    private ResourceGroupProto() {
    }

    static {
        ResourceGroupProto instance = new ResourceGroupProto();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newRepeatedGeneratedExtension(ResourceGroupSpec.DEFAULT_INSTANCE, instance, null, 1,
                WireFormat.FieldType.MESSAGE, false, ResourceGroupProto.class);
        GeneratedMessageLite.registerDefaultInstance(ResourceGroupProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"resources", ResourceProto.class});
            case NEW_MUTABLE_INSTANCE -> new ResourceGroupProto();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ResourceGroupProto.class);
            default -> null;
        };
    }
}
