/*
 * The extension under which an ad renderer's details (AdExtensionDetails) hold a dynamic section
 * list renderer. No file shows its wire number: it takes 9, after CompositeLayoutExtension's 8.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class DynamicSectionListExtensions {
    public static final GeneratedExtension DYNAMIC_SECTION_LIST_RENDERER = GeneratedMessageLite.newSingularGeneratedExtension(
            AdExtensionDetails.DEFAULT_INSTANCE, DynamicSectionListRenderer.DEFAULT_INSTANCE, DynamicSectionListRenderer.DEFAULT_INSTANCE,
            null, 9, FieldType.MESSAGE, DynamicSectionListRenderer.class);

    private DynamicSectionListExtensions() {
    }
}
