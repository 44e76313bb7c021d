/*
 * A command endpoint's interaction extension: the nonce (presence bit 16) and the request info
 * (bit 8) that MiniAppWebBridge stamps on it. No file shows its wire numbers: the fields are numbered in the order its users name them (1, 2); the
 * presence bits are the ones the bridge sets. Its extension number is chosen (no file shows it).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class InteractionCommand extends GeneratedMessageLite {
    public static final InteractionCommand DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int bitField;
    public String nonce = "";
    public MiniAppRequestInfo requestInfo;

    private InteractionCommand() {
    }

    static {
        InteractionCommand instance = new InteractionCommand();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InteractionCommand.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandEndpoint.DEFAULT_INSTANCE, instance, instance, null, 1000, WireFormat.FieldType.MESSAGE, InteractionCommand.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0004\u0002\u1009\u0003",
                    new Object[] {"bitField", "nonce", "requestInfo"});
            case NEW_MUTABLE_INSTANCE -> new InteractionCommand();
            case NEW_BUILDER -> new InteractionCommandBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InteractionCommand.class);
            default -> null;
        };
    }
}
