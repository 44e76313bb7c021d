/*
 * Who paused speaking: the log tag of the controller.
 */
package unnamed;

public final class PausedInfo {
    public final String tag;

    public PausedInfo(String tag) {
        this.tag = tag;
    }
}
