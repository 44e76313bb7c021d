/*
 * The default media capabilities: SUPPLIER gives the empty MediaCapabilities message, which holds
 * no codec.
 */
package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class MediaCapabilityDefaults {
    public static final Supplier SUPPLIER = Suppliers.ofInstance(MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance);

    private MediaCapabilityDefaults() {
    }
}
