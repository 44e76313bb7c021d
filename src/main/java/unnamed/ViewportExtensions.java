/*
 * The viewport extension of PlayerConfigMessage, holding a ViewportExtension. No file shows its
 * number: it is numbered 2, after ExtensionWrapper's (chosen).
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class ViewportExtensions {
    public static final GeneratedExtension VIEWPORT_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(
            PlayerConfigMessage.DEFAULT_INSTANCE, ViewportExtension.DEFAULT_INSTANCE, ViewportExtension.DEFAULT_INSTANCE,
            null, 2, FieldType.MESSAGE, ViewportExtension.class);

    private ViewportExtensions() {
    }
}
