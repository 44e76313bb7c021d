package unnamed;

import com.google.android.apps.youtube.proto.streaming.MediaCapabilitiesOuterClass$MediaCapabilities;
import com.google.common.base.Supplier;

/** Suppliers of media capabilities. DEFAULT supplies the empty capabilities a build starts from. */
public final class CapabilitySuppliers {
    public static final Supplier DEFAULT = () -> MediaCapabilitiesOuterClass$MediaCapabilities.defaultInstance;

    private CapabilitySuppliers() {
    }
}
