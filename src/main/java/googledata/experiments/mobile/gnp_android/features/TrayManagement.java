/*
 * Supplies a TrayManagementFlags object as a TrayManagementSource. The object is built in the
 * constructor, and get forwards to a Guava ofInstance supplier, returning the identical object on
 * each call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.TrayManagementSource;
import unnamed.TrayManagementFlags;

public final class TrayManagement implements Supplier<TrayManagementSource> {

    /**
     * Shared instance; any other instance that is constructed holds separate flags.
     */
    public static final TrayManagement instance = new TrayManagement();
    public final Supplier<TrayManagementSource> supplier;

    public TrayManagement() {
        TrayManagementFlags trayManagementFlags = new TrayManagementFlags();
        supplier = Suppliers.<TrayManagementSource>ofInstance(trayManagementFlags);
    }

    @Override
    public final TrayManagementSource get() {
        return supplier.get();
    }
}
