/*
 * The extension under which a renderer's content holds an instream slot renderer. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 8), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class InstreamSlotRendererExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, InstreamSlotRenderer.DEFAULT_INSTANCE,
                    InstreamSlotRenderer.DEFAULT_INSTANCE, null, 8, WireFormat.FieldType.MESSAGE, InstreamSlotRenderer.class);

    private InstreamSlotRendererExtension() {
    }
}
