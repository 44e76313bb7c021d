/*
 * The open-panel command, carried as an extension of a command (PlayerConfigMessage): its target
 * (targetCase 1, the panel id as a string; targetCase 4, a PanelTarget), whether the resolver's
 * default controller opens it (useDefaultController), whether it may open inline on the main thread
 * (runInline) and whether it opens expanded. extension is the descriptor under which it is found;
 * the code gives no wire number for it, so it takes 6: the extensions of PlayerConfigMessage are
 * numbered one each after the viewport extension's 2 (in name order), so that two set on one
 * message never collide. The code shows no field numbers but the target's cases: the panel id is
 * field 1 (its case), the other fields are numbered in the order the comment names them around
 * the PanelTarget's case 4: useDefaultController 2, runInline 3, expanded 5. The PanelTarget is no
 * message, so it is not on the wire.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class OpenPanelCommand extends GeneratedMessageLite {
    public static final OpenPanelCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension extension;
    public int targetCase;
    public Object target;
    public boolean useDefaultController;
    public boolean runInline;
    public boolean expanded;
    private byte memoizedIsInitialized = (byte) 2;

    private OpenPanelCommand() {
    }

    static {
        OpenPanelCommand defaultInstance = new OpenPanelCommand();
        DEFAULT_INSTANCE = defaultInstance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, defaultInstance,
                defaultInstance, null, 6, WireFormat.FieldType.MESSAGE, OpenPanelCommand.class);
        GeneratedMessageLite.registerDefaultInstance(OpenPanelCommand.class, defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0000\u0004\u0001\u0000\u0001\u0005\u0004\u0000\u0000\u0000\u0001\u023b\u0000\u0002\u0007\u0003\u0007\u0005\u0007",
                    new Object[] {"target", "targetCase", "useDefaultController", "runInline", "expanded"});
            case NEW_MUTABLE_INSTANCE -> new OpenPanelCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(OpenPanelCommand.class);
            default -> null;
        };
    }
}
