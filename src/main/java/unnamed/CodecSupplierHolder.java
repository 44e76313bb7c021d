package unnamed;

import com.google.common.base.Supplier;

/**
 * The default media capabilities' supplier (MediaCapabilityDefaults.SUPPLIER), under the name the
 * Onesie request preparer reads it by.
 */
public final class CodecSupplierHolder {
    public static final Supplier SUPPLIER = MediaCapabilityDefaults.SUPPLIER;

    private CodecSupplierHolder() {
    }
}
