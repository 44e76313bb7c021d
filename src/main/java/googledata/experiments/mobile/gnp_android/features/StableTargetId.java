/*
 * Provides a StableTargetIdFlags object as a StableTargetIdSource. The constructor creates it and
 * wraps it in Guava's ofInstance supplier, so every get on one StableTargetId returns that same
 * object.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.StableTargetIdSource;
import unnamed.StableTargetIdFlags;

public final class StableTargetId implements Supplier<StableTargetIdSource> {

    /**
     * Shared instance, built together with the class.
     */
    public static final StableTargetId instance = new StableTargetId();
    public final Supplier<StableTargetIdSource> supplier;

    public StableTargetId() {
        StableTargetIdFlags stableTargetIdFlags = new StableTargetIdFlags();
        supplier = Suppliers.<StableTargetIdSource>ofInstance(stableTargetIdFlags);
    }

    @Override
    public final StableTargetIdSource get() {
        return supplier.get();
    }
}
