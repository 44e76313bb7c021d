/*
 * The offline store's player response after a watch-next response: the descriptor is rebuilt
 * around the response (PlaybackLoader.buildDescriptor, with the router's config) and the router's
 * player loader loads that descriptor.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FallbackRunner implements AsyncFunction {
    public final PlaybackRouter router;
    public final PlaybackStartDescriptor descriptor;

    public FallbackRunner(PlaybackRouter router, PlaybackStartDescriptor descriptor) {
        this.router = router;
        this.descriptor = descriptor;
    }

    @Override
    public final ListenableFuture apply(Object watchNextResponse) {
        PlaybackStartDescriptor rebuilt = PlaybackLoader.buildDescriptor((WatchNextResponseModel) watchNextResponse, this.descriptor, this.router.configStore);
        return (ListenableFuture) new PrefetchFallback(this.router, rebuilt).get();
    }
}
