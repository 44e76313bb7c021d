/*
 * The endpoint an elements Command carries: ENDPOINT, its extension (number 1), which
 * ElementsConverter converts. The endpoint is the command message the executor runs
 * (PlayerConfigMessage).
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class CommandEndpoints {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension ENDPOINT =
            GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                    PlayerConfigMessage.DEFAULT_INSTANCE, PlayerConfigMessage.DEFAULT_INSTANCE, null, 1,
                    WireFormat.FieldType.MESSAGE, PlayerConfigMessage.class);

    private CommandEndpoints() {
    }
}
