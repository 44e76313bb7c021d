/*
 * The inline install command as an extension of a command (PlayerConfigMessage). The code gives no
 * wire number for it, so it takes 7: the extensions of PlayerConfigMessage are numbered one each
 * after the viewport extension's 2, so that two set on one message never collide.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class InlineInstallCommands {
    public static final GeneratedMessageLite.GeneratedExtension inlineInstallCommand =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    InlineInstallCommand.defaultInstance, InlineInstallCommand.defaultInstance, null, 7,
                    WireFormat.FieldType.MESSAGE, InlineInstallCommand.class);

    private InlineInstallCommands() {
    }
}
