/*
 * The payload of an entity update: one of the entity kinds, in payload, with payloadCase the number
 * of the kind it holds. PaymentResultReceiver's callback data is case 3, the one case any file
 * shows; it is the wire number of that field (the other cases no file names).
 */
package unnamed;

public final class EntityPayloadProto extends GeneratedMessageLite {
    public static final EntityPayloadProto DEFAULT_INSTANCE;
    public Object payload;
    public int payloadCase;

    private EntityPayloadProto() {
    }

    static {
        EntityPayloadProto instance = new EntityPayloadProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EntityPayloadProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0001\u0000\u0003\u0003\u0001\u0000\u0000\u0000\u0003\u003c\u0000",
                    new Object[] {"payload", "payloadCase", CallbackDataProto.class});
            case NEW_MUTABLE_INSTANCE -> new EntityPayloadProto();
            case NEW_BUILDER -> new EntityPayloadProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EntityPayloadProto.class);
            default -> null;
        };
    }
}
