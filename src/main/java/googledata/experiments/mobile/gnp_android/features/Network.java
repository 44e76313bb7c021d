/*
 * Makes a NetworkFlags object in the constructor and returns it as a NetworkSource from get
 * through a constant Guava supplier.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.NetworkSource;
import unnamed.NetworkFlags;

public final class Network implements Supplier<NetworkSource> {

    public static final Network instance = new Network();
    public final Supplier<NetworkSource> supplier;

    public Network() {
        NetworkFlags networkFlags = new NetworkFlags();
        supplier = Suppliers.<NetworkSource>ofInstance(networkFlags);
    }

    /**
     * Repeated calls yield the identical object, and nothing is recomputed.
     */
    @Override
    public final NetworkSource get() {
        return supplier.get();
    }
}
