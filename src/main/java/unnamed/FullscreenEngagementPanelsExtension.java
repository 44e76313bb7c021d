/*
 * The extension under which a renderer's content holds fullscreen engagement panels. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 5), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FullscreenEngagementPanelsExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, FullscreenEngagementPanels.DEFAULT_INSTANCE,
                    FullscreenEngagementPanels.DEFAULT_INSTANCE, null, 5, WireFormat.FieldType.MESSAGE, FullscreenEngagementPanels.class);

    private FullscreenEngagementPanelsExtension() {
    }
}
