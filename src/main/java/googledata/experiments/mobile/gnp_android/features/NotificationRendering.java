/*
 * Exposes one NotificationRenderingFlags object as a NotificationRenderingSource. The constructor
 * builds it and wraps it with Guava's ofInstance. get returns whatever that supplier holds, which
 * is the same object every time.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.NotificationRenderingSource;
import unnamed.NotificationRenderingFlags;

public final class NotificationRendering implements Supplier<NotificationRenderingSource> {

    /**
     * Single shared instance, initialized with the class.
     */
    public static final NotificationRendering instance = new NotificationRendering();
    public final Supplier<NotificationRenderingSource> supplier;

    public NotificationRendering() {
        NotificationRenderingFlags notificationRenderingFlags = new NotificationRenderingFlags();
        supplier = Suppliers.<NotificationRenderingSource>ofInstance(
                notificationRenderingFlags);
    }

    @Override
    public final NotificationRenderingSource get() {
        return supplier.get();
    }
}
