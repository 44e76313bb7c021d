/*
 * The offline store's player response of one descriptor: each get() runs the router's player
 * loader (an OfflinePlayerLoader) on its executor and returns the future it completes.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.SettableFuture;

import java.util.function.Supplier;

public final class PrefetchFallback implements Supplier {
    public final PlaybackRouter router;
    public final PlaybackStartDescriptor descriptor;

    public PrefetchFallback(PlaybackRouter router, PlaybackStartDescriptor descriptor) {
        this.router = router;
        this.descriptor = descriptor;
    }

    @Override
    public final Object get() {
        ProviderHolder loaderHolder = (ProviderHolder) this.router.executorProvider;
        OfflinePlayerLoader loader = (OfflinePlayerLoader) (loaderHolder.deferred ? loaderHolder.provider.get() : loaderHolder.instance);
        SettablePlayerResponseFuture responseSink = new SettablePlayerResponseFuture(SettableFuture.create());
        PlaybackStartDescriptor descriptor = this.descriptor;
        loader.executor.execute(() -> loader.loadPlayerResponse(descriptor, responseSink));
        return responseSink;
    }
}
