/*
 * Maps the future of a prefetch's fetch (PlayerFetchCallable) to the stream of its response
 * (FutureSource): the observer gets the player response once the future is done, or the failure;
 * it is handed the future's subscription, whose disposing cancels the future.
 * The fetcher, descriptor and playback nonce are those the fetch was started for.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;

public final class FetchedResponseMapper implements Function2 {
    public final PlayerResponseFetcher fetcher;
    public final PlaybackStartDescriptor descriptor;
    public final String playbackNonce;

    public FetchedResponseMapper(PlayerResponseFetcher fetcher, PlaybackStartDescriptor descriptor,
            String playbackNonce) {
        this.fetcher = fetcher;
        this.descriptor = descriptor;
        this.playbackNonce = playbackNonce;
    }

    @Override
    public Object apply(Object future) {
        FutureSource response = new FutureSource((ListenableFuture) future);
        return new ProtoSource() {
            @Override
            public void subscribeActual(Object observer) {
                StreamObserver downstream = (StreamObserver) observer;
                response.subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(RxDisposable subscription) {
                        downstream.onSubscribe(subscription);
                    }

                    @Override
                    public void onNext(Object value) {
                        downstream.onNext(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        downstream.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        downstream.onComplete();
                    }
                });
            }
        };
    }
}
