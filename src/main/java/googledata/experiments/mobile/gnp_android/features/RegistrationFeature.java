/*
 * Wraps a RegistrationFlags object, created in the constructor, in a Guava constant supplier so
 * that get returns it as a RegistrationSource. Repeated calls on one holder see the same flags
 * object.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.RegistrationSource;
import unnamed.RegistrationFlags;

public final class RegistrationFeature implements Supplier<RegistrationSource> {

    /**
     * Created once during class initialization.
     */
    public static final RegistrationFeature instance = new RegistrationFeature();
    public final Supplier<RegistrationSource> supplier;

    public RegistrationFeature() {
        RegistrationFlags registrationFlags = new RegistrationFlags();
        supplier = Suppliers.<RegistrationSource>ofInstance(registrationFlags);
    }

    @Override
    public final RegistrationSource get() {
        return supplier.get();
    }
}
