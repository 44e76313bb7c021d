/*
 * The element rendering extension of a player config's settings (PlayerConfigSettings):
 * elementRenderConfig, number 6 (after ViewGeometry's 5; no file shows the number).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class RenderExtensions {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension elementRenderConfig =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE,
                    ElementRenderConfig.DEFAULT_INSTANCE, ElementRenderConfig.DEFAULT_INSTANCE, null, 6,
                    WireFormat.FieldType.MESSAGE, ElementRenderConfig.class);

    private RenderExtensions() {
    }
}
