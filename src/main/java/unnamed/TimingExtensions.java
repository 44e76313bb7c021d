/*
 * The extension under which a time overlay (AdExtensionDetails) holds its timing data. The code
 * shows no wire number; the in-player layout handler's extensions on AdExtensionDetails take 13,
 * 14 and 15 in the order it names them, after FeaturePlayerOverlayExtensions' 12.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class TimingExtensions {
    public static final GeneratedMessageLite.GeneratedExtension timingData =
            GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, TimingData.DEFAULT_INSTANCE,
                    TimingData.DEFAULT_INSTANCE, null, 15, WireFormat.FieldType.MESSAGE, TimingData.class);

    private TimingExtensions() {
    }
}
