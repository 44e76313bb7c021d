/*
 * The extension of an ActionMessage that holds a button's renderer. No file shows its wire number:
 * it is 1.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ActionExtensions {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension actionExtension =
            GeneratedMessageLite.newSingularGeneratedExtension(ActionMessage.DEFAULT_INSTANCE, ButtonRenderer.DEFAULT_INSTANCE,
                    ButtonRenderer.DEFAULT_INSTANCE, null, 1, WireFormat.FieldType.MESSAGE, ButtonRenderer.class);

    private ActionExtensions() {
    }
}
