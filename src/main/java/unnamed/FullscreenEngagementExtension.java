/*
 * The extension under which a renderer's content holds a fullscreen engagement ad layout renderer. The code shows no wire
 * number; the layout and companion extensions are numbered 1 to 8 in the order AdSlotFactory first
 * reads them (this one 4), so that each has its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FullscreenEngagementExtension {
    public static final GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, FullscreenEngagementAdLayoutRenderer.DEFAULT_INSTANCE,
                    FullscreenEngagementAdLayoutRenderer.DEFAULT_INSTANCE, null, 4, WireFormat.FieldType.MESSAGE, FullscreenEngagementAdLayoutRenderer.class);

    private FullscreenEngagementExtension() {
    }
}
