/*
 * The extension under which a renderer's content holds engagement panels. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 7), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class EngagementPanelsExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, EngagementPanels.DEFAULT_INSTANCE,
                    EngagementPanels.DEFAULT_INSTANCE, null, 7, WireFormat.FieldType.MESSAGE, EngagementPanels.class);

    private EngagementPanelsExtension() {
    }
}
