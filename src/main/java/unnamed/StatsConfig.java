/*
 * The stats config a PlaybackStatsClientFactory is given and hands, as it is, to each stats client;
 * no file reads a member of it.
 */
package unnamed;

public interface StatsConfig {
}
