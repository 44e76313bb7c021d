/*
 * The player extension of a player config: a PlayerExtensionConfig (resolution, live, client
 * info). No file shows its number: 20, after the highest extension number of PlayerConfigMessage
 * in the tree (19), so that two set on one message never collide.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PlayerExtension {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    PlayerExtensionConfig.DEFAULT_INSTANCE, PlayerExtensionConfig.DEFAULT_INSTANCE, null, 20,
                    WireFormat.FieldType.MESSAGE, PlayerExtensionConfig.class);

    private PlayerExtension() {
    }
}
