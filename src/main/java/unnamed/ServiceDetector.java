package unnamed;

import android.content.Context;

/**
 * Detects which Google Play services the device has: the services found so far are kept in the
 * registry.
 */
public final class ServiceDetector {
    public final Context context;
    public final ServiceRegistry registry;
    public final boolean strict;

    public ServiceDetector(Context context, ServiceRegistry registry, boolean strict) {
        this.context = context;
        this.registry = registry;
        this.strict = strict;
    }
}
