/*
 * The extension under which an endpoint (PlayerConfigMessage) carries an elements command. The
 * code gives no wire number for it, so 0 (no wire number) keys it, and only values set through
 * this descriptor are found.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class CommandEndpointExtensions {
    public static final GeneratedMessageLite.GeneratedExtension command =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    CommandOuterClass.Command.DEFAULT_INSTANCE, CommandOuterClass.Command.DEFAULT_INSTANCE,
                    null, 0, WireFormat.FieldType.MESSAGE, CommandOuterClass.Command.class);

    private CommandEndpointExtensions() {
    }
}
