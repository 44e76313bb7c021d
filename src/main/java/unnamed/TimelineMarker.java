/*
 * The points of a playback's timeline that a session records (recordTimeline); the launcher marks
 * the queue's remaining segments once playback has started. Not the time bar's TimelineMarker
 * (com.google.android.libraries.youtube.player.features.overlay.timebar), which its users import.
 */
package unnamed;

public enum TimelineMarker {
    TIMELINE_QUEUE_REMAINING_SEGMENTS_AFTER_PLAYBACK_START
}
