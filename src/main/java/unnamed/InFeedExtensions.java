/*
 * The extension under which a layout's server renderer (an ExtendableRenderer) holds an in-feed
 * ad layout renderer. No file shows its wire number: it takes 12, after AdLayoutExtension's 11.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.WireFormat.FieldType;

public final class InFeedExtensions {
    public static final GeneratedExtension IN_FEED_AD_LAYOUT_RENDERER = GeneratedMessageLite.newSingularGeneratedExtension(
            ExtendableRenderer.DEFAULT_INSTANCE, InFeedAdLayoutRenderer.DEFAULT_INSTANCE, InFeedAdLayoutRenderer.DEFAULT_INSTANCE,
            null, 12, FieldType.MESSAGE, InFeedAdLayoutRenderer.class);

    private InFeedExtensions() {
    }
}
