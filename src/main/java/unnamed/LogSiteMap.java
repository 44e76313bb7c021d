/*
 * The log tag of the second-screen (MDX) code, under the name its callers use (see LogTags).
 */
package unnamed;

public final class LogSiteMap {
    public static final LogTag TAG = LogTags.TAG;

    private LogSiteMap() {
    }
}
