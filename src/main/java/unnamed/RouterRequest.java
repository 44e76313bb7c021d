/*
 * One live playback of PlaybackRouter.startPlaybackStream: the router and the descriptor that
 * its player stream falls back to the offline store's player loader with.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public final class RouterRequest {
    public final PlaybackRouter router;
    public final PlaybackStartDescriptor descriptor;

    public RouterRequest(PlaybackRouter router, PlaybackStartDescriptor descriptor) {
        this.router = router;
        this.descriptor = descriptor;
    }
}
