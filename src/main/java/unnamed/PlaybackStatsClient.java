/*
 * The playback stats client of one player response: it holds the builder of the stats record it
 * reports, which ClientBytesFieldConsumer writes the encoded payload into.
 */
package unnamed;

public final class PlaybackStatsClient {
    public final StatsRecordBuilder statsBuilder;

    public PlaybackStatsClient(StatsRecordBuilder statsBuilder) {
        this.statsBuilder = statsBuilder;
    }
}
