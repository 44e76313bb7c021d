/*
 * Stops a pending prefetch from being loaded after its video is cleared, so a later
 * VideoSelectionConsumer match cannot fire for it.
 */
package unnamed;

import android.text.TextUtils;

// Consumer to clear the pending video ID when a matching VideoClearedEvent occurs
public final class PendingVideoClearer implements Consumer2 {
    public final LegacyQueueController controller;

    public PendingVideoClearer(LegacyQueueController controller) {
        this.controller = controller;
    }

    @Override
    public void accept(Object event) {
        // Non-VideoClearedEvent input throws ClassCastException, and an event with a null video
        // throws NullPointerException.
        VideoClearedEvent videoClearedEvent = (VideoClearedEvent) event;
        String pendingVideoId = controller.pendingVideoId;

        // The null guard skips reading the event's nonce when nothing is pending.
        if (pendingVideoId != null && TextUtils.equals(pendingVideoId, videoClearedEvent.video.getPlaybackNonce())) {
            controller.pendingVideoId = null;
        }
    }
}
