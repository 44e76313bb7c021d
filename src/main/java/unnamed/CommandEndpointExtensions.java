/*
 * The extension under which an endpoint (PlayerConfigMessage) carries an elements command. The code
 * gives no wire number for it, so it takes 4: the extensions of PlayerConfigMessage are numbered
 * one each after the viewport extension's 2 (in name order), so that two set on one message never
 * collide.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class CommandEndpointExtensions {
    public static final GeneratedMessageLite.GeneratedExtension command =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    CommandOuterClass.Command.DEFAULT_INSTANCE, CommandOuterClass.Command.DEFAULT_INSTANCE,
                    null, 4, WireFormat.FieldType.MESSAGE, CommandOuterClass.Command.class);

    private CommandEndpointExtensions() {
    }
}
