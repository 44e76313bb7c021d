package unnamed;

/**
 * The NotificationRendering feature flags. No flag is read by any caller yet.
 */
public final class NotificationRenderingFlags implements NotificationRenderingSource {
}
