package unnamed;

/**
 * The SystemTrayNotifications feature flags at their defaults: no flag store is read on this side.
 */
public final class SystemTrayNotificationsFlags implements SystemTrayNotificationsSource {

    @Override
    public double rateLimit() {
        // The platform drops a package's notification posts above 5 a second, so the default stays
        // at that rate.
        return 5.0d;
    }
}
