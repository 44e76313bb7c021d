/*
 * A command endpoint's batch extension: its steps in order (field 1; no file shows the number),
 * to which MiniAppWebBridge adds a nonce step. Its extension number is chosen (no file shows it).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class CommandBatch extends GeneratedMessageLite {
    public static final CommandBatch DEFAULT_INSTANCE;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public ProtoList steps = ProtoList.EMPTY;

    private CommandBatch() {
    }

    static {
        CommandBatch instance = new CommandBatch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CommandBatch.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandEndpoint.DEFAULT_INSTANCE, instance, instance, null, 1001, WireFormat.FieldType.MESSAGE, CommandBatch.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"steps", CommandStep.class});
            case NEW_MUTABLE_INSTANCE -> new CommandBatch();
            case NEW_BUILDER -> new CommandBatchBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CommandBatch.class);
            default -> null;
        };
    }
}
