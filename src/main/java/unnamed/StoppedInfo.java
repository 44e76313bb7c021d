/*
 * Who stopped speaking: the log tag of the controller.
 */
package unnamed;

public final class StoppedInfo {
    public final String tag;

    public StoppedInfo(String tag) {
        this.tag = tag;
    }
}
