package unnamed;

/**
 * The notification platform's NotificationRendering feature flags, as its supplier hands them out.
 */
public interface NotificationRenderingSource {
}
