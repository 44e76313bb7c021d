/*
 * The log tags of the second-screen (MDX) code, and tags made from a name.
 */
package unnamed;

public final class LogTags {
    public static final LogTag TAG = new LogTag("MDX");
    public static final LogTag tag = TAG;
    public static final LogTag defaultTag = TAG;
    public static final LogTag CAST = new LogTag("CAST");

    private LogTags() {
    }

    public static LogTag forName(String name) {
        return new LogTag(name);
    }
}
