/*
 * The stored remote id of the cast (MDX) module: the id this device gives itself towards remote
 * screens, kept in a data store. RemoteIdGenerator reads it and RemoteIdUpdater writes it (presence
 * bit 1). No file shows its wire number: the one field is numbered 1.
 */
package unnamed;

public final class RemoteIdMessage extends GeneratedMessageLite {
    public static final RemoteIdMessage defaultInstance;
    public int bitField;
    public String remoteId = "";

    private RemoteIdMessage() {
    }

    static {
        RemoteIdMessage instance = new RemoteIdMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(RemoteIdMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField", "remoteId"});
            case NEW_MUTABLE_INSTANCE -> new RemoteIdMessage();
            case NEW_BUILDER -> new RemoteIdMessageBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(RemoteIdMessage.class);
            default -> null;
        };
    }
}
