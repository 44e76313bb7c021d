/*
 * The log tag that files a log line under a category (such as "YTPL.background").
 */
package unnamed;

public final class LogKeys {
    public static final LogTag CATEGORY = LogTags.forName("category");

    private LogKeys() {
    }
}
