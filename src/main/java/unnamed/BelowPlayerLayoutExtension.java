/*
 * The extension under which a renderer's content holds a below-player ad layout renderer. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 1), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class BelowPlayerLayoutExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE,
                    BelowPlayerAdLayoutRenderer.DEFAULT_INSTANCE, null, 1, WireFormat.FieldType.MESSAGE, BelowPlayerAdLayoutRenderer.class);

    private BelowPlayerLayoutExtension() {
    }
}
