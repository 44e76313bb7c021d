/*
 * Holds the extension of PlayerConfigMessage that carries its ScreenInfo. No file shows its number:
 * it is 10, after the player config's other extensions (1 to 9).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ScreenExtensionHolder {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    ScreenInfo.DEFAULT_INSTANCE, ScreenInfo.DEFAULT_INSTANCE, null, 10,
                    WireFormat.FieldType.MESSAGE, ScreenInfo.class);

    private ScreenExtensionHolder() {}
}
