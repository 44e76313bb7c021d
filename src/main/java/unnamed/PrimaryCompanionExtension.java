/*
 * The extension under which a renderer's content holds a primary companion renderer. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 2), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class PrimaryCompanionExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, PrimaryCompanionRenderer.DEFAULT_INSTANCE,
                    PrimaryCompanionRenderer.DEFAULT_INSTANCE, null, 2, WireFormat.FieldType.MESSAGE, PrimaryCompanionRenderer.class);

    private PrimaryCompanionExtension() {
    }
}
