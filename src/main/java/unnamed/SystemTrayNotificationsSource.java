package unnamed;

/**
 * The notification platform's SystemTrayNotifications feature flags, as its supplier hands them
 * out.
 */
public interface SystemTrayNotificationsSource {

    /** Most tray notification posts a second before a post is delayed. */
    double rateLimit();
}
