/*
 * The timeline of a playback: its segments, found by the client playback nonce (CPN) of the
 * content they belong to (null when there is none).
 */
package unnamed;

public interface PlaybackTimeline {
    TimelineSegment segmentForCpn(String cpn);
}
