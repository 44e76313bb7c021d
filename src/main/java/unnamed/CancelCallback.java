/*
 * When the remote player stream of a live playback fails, the stream of the offline store's
 * player loader for the same descriptor takes its place.
 */
package unnamed;

public final class CancelCallback implements Function2 {
    public final RouterRequest request;

    public CancelCallback(RouterRequest request) {
        this.request = request;
    }

    @Override
    public final Object apply(Object error) {
        PrefetchFallback loader = new PrefetchFallback(this.request.router, this.request.descriptor);
        return new SingleToObservable(new SingleFromSource(new FutureSingleSource((com.google.common.util.concurrent.ListenableFuture) loader.get())));
    }
}
