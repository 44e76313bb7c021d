/*
 * Returns one SyncFlags object as a SyncSource from get, which delegates to a constant Guava
 * supplier created in the constructor.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SyncSource;
import unnamed.SyncFlags;

public final class SyncFeature implements Supplier<SyncSource> {

    /**
     * Static shared copy; creating another SyncFeature yields a separate flags object.
     */
    public static final SyncFeature instance = new SyncFeature();
    public final Supplier<SyncSource> supplier;

    public SyncFeature() {
        SyncFlags syncFlags = new SyncFlags();
        supplier = Suppliers.<SyncSource>ofInstance(syncFlags);
    }

    @Override
    public final SyncSource get() {
        return supplier.get();
    }
}
