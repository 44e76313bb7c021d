/*
 * The online player response of a request (PlaybackRouter.requestFromParams): the inner
 * requester's player request for the descriptor and video id, with the request's settings.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.function.Supplier;

public final class PrefetchSupplier implements Supplier {
    public final PlaybackRouter router;
    public final PlaybackStartDescriptor descriptor;
    public final String videoId;
    public final PlaybackSettings session;
    public final boolean usePrefetch;

    public PrefetchSupplier(PlaybackRouter router, PlaybackStartDescriptor descriptor, String videoId, PlaybackSettings session, boolean usePrefetch) {
        this.router = router;
        this.descriptor = descriptor;
        this.videoId = videoId;
        this.session = session;
        this.usePrefetch = usePrefetch;
    }

    @Override
    public final Object get() {
        return this.router.innerRouter.playbackCore.request(this.descriptor, this.videoId, -1, null, null, this.usePrefetch, this.session);
    }
}
