/*
 * A command endpoint's list extension: the command endpoints it holds, in order (field 1; no
 * file shows the number). Its extension number is chosen (no file shows it).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PlayerConfigList extends GeneratedMessageLite {
    public static final PlayerConfigList DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public ProtoList commands = ProtoList.EMPTY;

    private PlayerConfigList() {
    }

    static {
        PlayerConfigList instance = new PlayerConfigList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PlayerConfigList.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandEndpoint.DEFAULT_INSTANCE, instance, instance, null, 1002, WireFormat.FieldType.MESSAGE, PlayerConfigList.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"commands", CommandEndpoint.class});
            case NEW_MUTABLE_INSTANCE -> new PlayerConfigList();
            case NEW_BUILDER -> new PlayerConfigListBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PlayerConfigList.class);
            default -> null;
        };
    }
}
