package unnamed;

/**
 * The notification platform's SystemTray feature flags, as its supplier hands them out.
 */
public interface SystemTraySource {

    /** Whether tray PendingIntents are made immutable below API 31 too. */
    boolean immutableIntentsEnabled();
}
