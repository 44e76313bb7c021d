/*
 * The timeline of the content playback an ad slot's break is placed on (what a slot request keeps
 * under AdTimelineKey): where it starts and where the content ends (ms), the playback's
 * timeline of segments, and its position now (ms).
 */
package unnamed;

public interface AdTimeline {
    long getStartMillis();

    long contentEndMs();

    PlaybackTimeline playbackTimeline();

    long getCurrentVideoPositionMillis();
}
