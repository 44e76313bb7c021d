/*
 * Resolves when an entry of a timed command takes effect (its Timing) to a time on the playback
 * timeline, which StateTimestampTracker stores the entry's state at.
 */
package unnamed;

public interface TimingConverter {
    ResolvedTiming resolve(Timing timing);
}
