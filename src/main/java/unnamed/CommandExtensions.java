/*
 * The extensions of commands: extension is the further command an ExtendableCommand carries. The
 * code gives no wire number for it, so 0 (no wire number) keys it, as the other extensions written
 * here are keyed, and only values set through this descriptor are found.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class CommandExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableCommand.a, ExtensionCommand.DEFAULT_INSTANCE,
                    ExtensionCommand.DEFAULT_INSTANCE, null, 0, WireFormat.FieldType.MESSAGE, ExtensionCommand.class);

    private CommandExtensions() {
    }
}
