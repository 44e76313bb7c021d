/*
 * Returns a WipeoutFlags object as a WipeoutSource from get, delegating to a Guava supplier fixed
 * in the constructor.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.WipeoutSource;
import unnamed.WipeoutFlags;

public final class Wipeout implements Supplier<WipeoutSource> {

    public static final Wipeout instance = new Wipeout();
    public final Supplier<WipeoutSource> supplier;

    public Wipeout() {
        WipeoutFlags wipeoutFlags = new WipeoutFlags();
        supplier = Suppliers.<WipeoutSource>ofInstance(wipeoutFlags);
    }

    /**
     * The same object comes back on every call because the supplier never changes.
     */
    @Override
    public final WipeoutSource get() {
        return supplier.get();
    }
}
