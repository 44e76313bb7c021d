/*
 * Keeps a SystemTrayFlags object, built once per SystemTray, behind a Guava ofInstance supplier
 * that get forwards to.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SystemTraySource;
import unnamed.SystemTrayFlags;

public final class SystemTray implements Supplier<SystemTraySource> {

    public static final SystemTray instance = new SystemTray();
    public final Supplier<SystemTraySource> supplier;

    public SystemTray() {
        SystemTrayFlags object = new SystemTrayFlags();
        supplier = Suppliers.ofInstance(object);
    }

    /**
     * Returns the constructor's object each time, and no new flags are made per call.
     */
    @Override
    public final SystemTraySource get() {
        return supplier.get();
    }
}
