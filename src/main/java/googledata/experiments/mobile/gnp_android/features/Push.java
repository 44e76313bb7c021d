/*
 * Supplies one PushFlags object per Push through get, backed by a Guava supplier fixed when the
 * constructor runs.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PushSource;
import unnamed.PushFlags;

public final class Push implements Supplier<PushSource> {

    public static final Push instance = new Push();
    public final Supplier<PushSource> supplier;

    /**
     * A new Push gets its own PushFlags, distinct from the one held by the instance field.
     */
    public Push() {
        PushFlags pushFlags = new PushFlags();
        supplier = Suppliers.<PushSource>ofInstance(pushFlags);
    }

    @Override
    public final PushSource get() {
        return supplier.get();
    }
}
