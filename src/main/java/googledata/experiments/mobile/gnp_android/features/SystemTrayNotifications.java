/*
 * Exposes a SystemTrayNotificationsFlags object as a SystemTrayNotificationsSource. The
 * constructor creates it and wraps it in a fixed Guava supplier. get then returns that same object
 * on every call for the lifetime of the holder.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.SystemTrayNotificationsSource;
import unnamed.SystemTrayNotificationsFlags;

public final class SystemTrayNotifications implements Supplier<SystemTrayNotificationsSource> {

    /**
     * Shared instance, created at class initialization.
     */
    public static final SystemTrayNotifications instance = new SystemTrayNotifications();
    public final Supplier<SystemTrayNotificationsSource> supplier;

    public SystemTrayNotifications() {
        SystemTrayNotificationsFlags systemTrayNotificationsFlags = new SystemTrayNotificationsFlags();
        supplier = Suppliers.<SystemTrayNotificationsSource>ofInstance(
                systemTrayNotificationsFlags);
    }

    @Override
    public final SystemTrayNotificationsSource get() {
        return supplier.get();
    }
}
