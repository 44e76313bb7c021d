package unnamed;

import androidx.media3.common.Timeline;

/**
 * Where LiveTimelineFactory publishes each live timeline it builds; MediaPushMediaSource passes
 * one that sets the timeline on itself.
 */
public interface MediaPushSource {
    void onTimeline(Timeline timeline);
}
