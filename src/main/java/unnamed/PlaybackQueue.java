/*
 * The queue of playbacks: enqueue takes a command (PlayNext), timelineFor gives the playback
 * timeline of a target id (null when it has none).
 */
package unnamed;

public interface PlaybackQueue {
    void enqueue(PlayNext command);

    PlaybackTimeline timelineFor(String targetId);
}
