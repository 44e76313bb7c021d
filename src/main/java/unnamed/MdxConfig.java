package unnamed;

import java.util.Set;

/**
 * The settings of the cast (MDX) session code: the capability tags the device announces, whether
 * the "ska" tag may stay among them, which features (notifications, watch sync) are on, and the
 * HTTP timeouts in milliseconds (0 or less means unset, and callers use their own).
 */
public interface MdxConfig {
    Set getCapabilities();

    boolean isSkaAllowed();

    boolean isNotificationsEnabled();

    boolean isWatchSyncEnabled();

    int getConnectTimeoutMs();

    int getReadTimeoutMs();

    int getWriteTimeoutMs();
}
