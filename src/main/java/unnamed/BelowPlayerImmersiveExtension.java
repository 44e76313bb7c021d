/*
 * The extension under which a renderer's content holds an immersive below-player ad layout renderer. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 6), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class BelowPlayerImmersiveExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, BelowPlayerImmersiveAdLayoutRenderer.DEFAULT_INSTANCE,
                    BelowPlayerImmersiveAdLayoutRenderer.DEFAULT_INSTANCE, null, 6, WireFormat.FieldType.MESSAGE, BelowPlayerImmersiveAdLayoutRenderer.class);

    private BelowPlayerImmersiveExtension() {
    }
}
