/*
 * Supplies one PlatformPackageFlags object that is built once per ApiService and wrapped in a
 * fixed Guava supplier. Every get on the shared instance returns that same object.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PlatformPackageFlags;
import unnamed.PlatformPackageSource;

public final class ApiService implements Supplier<PlatformPackageSource> {

    /**
     * Shared instance, created when the class initializes.
     */
    public static final ApiService instance = new ApiService();
    public final Supplier<PlatformPackageSource> supplier;

    public ApiService() {
        PlatformPackageFlags object = new PlatformPackageFlags();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final PlatformPackageSource get() {
        return supplier.get();
    }
}
