/*
 * The extensions of commands: extension is the further command an ExtendableCommand carries. The
 * code gives no wire number for it, so 0 (no wire number) keys it, as the other extensions written
 * here are keyed, and only values set through this descriptor are found. EXIT_INCOGNITO is what an
 * endpoint carries for the exit-incognito dialog; no file shows its number: it is 11, after the
 * player config's other extensions.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class CommandExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableCommand.a, ExtensionCommand.DEFAULT_INSTANCE,
                    ExtensionCommand.DEFAULT_INSTANCE, null, 0, WireFormat.FieldType.MESSAGE, ExtensionCommand.class);

    public static final GeneratedMessageLite.GeneratedExtension EXIT_INCOGNITO =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    ExitIncognitoExtension.DEFAULT_INSTANCE, ExitIncognitoExtension.DEFAULT_INSTANCE, null, 11,
                    WireFormat.FieldType.MESSAGE, ExitIncognitoExtension.class);

    private CommandExtensions() {
    }
}
