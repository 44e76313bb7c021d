/*
 * The timeline of the content playback an ad slot's break is placed on (what a slot request keeps
 * under AdTimelineKey): where it starts and where the content ends (ms), and the playback's
 * timeline of segments.
 */
package unnamed;

public interface AdTimeline {
    long getStartMillis();

    long contentEndMs();

    PlaybackTimeline playbackTimeline();
}
