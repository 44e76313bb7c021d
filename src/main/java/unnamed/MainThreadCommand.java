/*
 * The command extension MainThreadActionHandler acts on: its presence alone asks for the shared
 * main-thread action to run; the handler reads none of its contents, so it lists no field.
 * extension is the descriptor under which a Command carries it; the code gives no wire number for
 * it, so 0 keys it, as HandlerCommand.extension.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class MainThreadCommand extends GeneratedMessageLite {
    public static final MainThreadCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    private byte memoizedIsInitialized = (byte) 2;

    private MainThreadCommand() {
    }

    static {
        MainThreadCommand instance = new MainThreadCommand();
        DEFAULT_INSTANCE = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, MainThreadCommand.class);
        GeneratedMessageLite.registerDefaultInstance(MainThreadCommand.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new MainThreadCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MainThreadCommand.class);
            default -> null;
        };
    }
}
