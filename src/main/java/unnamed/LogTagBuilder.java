/*
 * Builds the log tag of a class of the app: "YT." and the class's simple name, as the callers
 * format it.
 */
package unnamed;

public final class LogTagBuilder {
    private LogTagBuilder() {
    }

    /** The tag to log under. */
    public static String build(String tag, boolean enabled) {
        return tag;
    }
}
