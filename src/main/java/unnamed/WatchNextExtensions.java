/*
 * The extension of a watch next response's metadata that holds its extension data. The code shows
 * no wire number, so 0 (no wire number) keys it, and only values set through this descriptor are
 * found.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class WatchNextExtensions {
    public static final GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(WatchNextMetadata.DEFAULT_INSTANCE,
                    WatchNextExtensionData.DEFAULT_INSTANCE, WatchNextExtensionData.DEFAULT_INSTANCE, null, 0,
                    WireFormat.FieldType.MESSAGE, WatchNextExtensionData.class);

    private WatchNextExtensions() {
    }
}
