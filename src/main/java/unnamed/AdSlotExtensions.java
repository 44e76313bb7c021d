/*
 * The extension under which an entry of an ad break response (an ExtendableRenderer) holds its
 * slot entry (AdBreakSlotEntry: the slot's config and skip flag). The code shows no wire number;
 * the renderer's other extensions are numbered 1 to 8, so this one is 9.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class AdSlotExtensions {
    public static final GeneratedMessageLite.GeneratedExtension adSlotRenderer =
            GeneratedMessageLite.newSingularGeneratedExtension(ExtendableRenderer.DEFAULT_INSTANCE, AdBreakSlotEntry.DEFAULT_INSTANCE,
                    AdBreakSlotEntry.DEFAULT_INSTANCE, null, 9, WireFormat.FieldType.MESSAGE, AdBreakSlotEntry.class);

    private AdSlotExtensions() {
    }
}
