/*
 * Hands out one ReportingFlags object per Logcat via get, which forwards to a fixed Guava supplier
 * set in the constructor.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ReportingFlagSource;
import unnamed.ReportingFlags;

public final class Logcat implements Supplier<ReportingFlagSource> {

    public static final Logcat instance = new Logcat();
    /**
     * The field is final and assigned once, so the returned object cannot be swapped after
     * construction.
     */
    public final Supplier<ReportingFlagSource> supplier;

    public Logcat() {
        ReportingFlags object = new ReportingFlags();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final ReportingFlagSource get() {
        return supplier.get();
    }
}
