/*
 * The quality metrics of one playback, as PlayerLogTask writes them to the playback's QoE log
 * under "pmqs": snapshot gives their state at the moment of the call, as the log value.
 */
package unnamed;

public interface PlaybackMetrics {
    String snapshot();
}
