/*
 * The timeline of a playback: its segments, found by the client playback nonce (CPN) of the
 * content they belong to (null when there is none); the item playing now, the playback's duration
 * and position in milliseconds; and the ads inserted to play at a position.
 */
package unnamed;

public interface PlaybackTimeline {
    TimelineSegment segmentForCpn(String cpn);

    AdItem currentItem();

    long durationMs();

    long currentPositionMs();

    /** The timeline of the playback's queue, which plays its next item once an ad break ends. */
    Timeline getTimeline();

    void insertAds(long positionMs, boolean endsWithEmptySlot, long expirationBufferMs, AdInstance[] ads);
}
