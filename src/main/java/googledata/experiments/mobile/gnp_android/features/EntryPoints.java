/*
 * Exposes a TimeoutFlags object as a TimeoutSource through a Guava supplier. The object is built
 * in the constructor, and get returns it unchanged on every call.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.TimeoutFlags;
import unnamed.TimeoutSource;

public final class EntryPoints implements Supplier<TimeoutSource> {

    public static final EntryPoints instance = new EntryPoints();
    public final Supplier<TimeoutSource> supplier;

    public EntryPoints() {
        TimeoutFlags timeoutFlags = new TimeoutFlags();
        // The explicit type argument types the supplier as TimeoutSource rather than TimeoutFlags.
        supplier = Suppliers.<TimeoutSource>ofInstance(timeoutFlags);
    }

    @Override
    public final TimeoutSource get() {
        return supplier.get();
    }
}
