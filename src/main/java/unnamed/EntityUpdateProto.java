/*
 * An update of one entity of the entity store: the entity's key (presence bit 1) and its new
 * payload (bit 2). No file shows its wire numbers: the fields are numbered in the order
 * PaymentResultReceiver names them (key 1, payload 2).
 */
package unnamed;

public final class EntityUpdateProto extends GeneratedMessageLite {
    public static final EntityUpdateProto DEFAULT_INSTANCE;
    public int bitField0;
    public String key = "";
    public EntityPayloadProto payload;

    private EntityUpdateProto() {
    }

    static {
        EntityUpdateProto instance = new EntityUpdateProto();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EntityUpdateProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001",
                    new Object[] {"bitField0", "key", "payload"});
            case NEW_MUTABLE_INSTANCE -> new EntityUpdateProto();
            case NEW_BUILDER -> new EntityUpdateProtoBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EntityUpdateProto.class);
            default -> null;
        };
    }
}
