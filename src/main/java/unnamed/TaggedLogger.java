/*
 * A logger named by a log tag.
 */
package unnamed;

public final class TaggedLogger extends Logger {
    public final LogTag logTag;

    public TaggedLogger(LogTag logTag) {
        super(logTag.name);
        this.logTag = logTag;
    }
}
