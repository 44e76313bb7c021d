/*
 * Holds two volatile string tags, both starting as "-".
 */
package unnamed;

public final class StatsTagHolder {
    public volatile String primaryTag = "-";
    public volatile String secondaryTag = "-";
}
