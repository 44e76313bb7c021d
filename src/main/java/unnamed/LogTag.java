/*
 * The tag a log line is filed under, naming the part of the app that wrote it.
 */
package unnamed;

public class LogTag {
    public static final LogTag ABR = new LogTag("ABR");
    public static final LogTag CACHE = new LogTag("CACHE");
    public static final LogTag PLATYPUS = new LogTag("PLATYPUS");
    public static final LogTag EXO = new LogTag("EXO");
    public static final LogTag UTIL = new LogTag("UTIL");
    public static final LogTag RENDER = new LogTag("RENDER");

    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
