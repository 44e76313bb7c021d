/*
 * A command on an engagement panel, carried as an extension of a command (PlayerConfigMessage):
 * its content, here the identifier of the panel and the action on it (contentCase 10, a
 * PanelIdentifier), as FoldPositionChangeHandler sends it to show the tabletop controls. No file
 * shows its numbers: the extension takes 12, the next after the player config's other extensions
 * (1 to 11), and the fields are kept as unknown fields on the wire, as PanelIdentifier's are.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PanelCommand extends GeneratedMessageLite {
    public static final PanelCommand DEFAULT_INSTANCE;
    public static final PanelCommand defaultInstance;
    public static final GeneratedExtension panelCommandExtension;
    public int contentCase;
    public PanelIdentifier identifier;
    private byte memoizedIsInitialized = (byte) 2;

    private PanelCommand() {
    }

    static {
        PanelCommand instance = new PanelCommand();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        panelCommandExtension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 12, WireFormat.FieldType.MESSAGE, PanelCommand.class);
        GeneratedMessageLite.registerDefaultInstance(PanelCommand.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PanelCommand();
            case NEW_BUILDER -> new PanelCommandBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PanelCommand.class);
            default -> null;
        };
    }
}
