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

    /** The ScreenDescriptor a logged screen's config names; no file shows its number: 13, after 1 to 12. */
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension screenExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                    ScreenDescriptor.DEFAULT_INSTANCE, ScreenDescriptor.DEFAULT_INSTANCE, null, 13,
                    WireFormat.FieldType.MESSAGE, ScreenDescriptor.class);

    private ScreenExtensionHolder() {}
}
