package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Hands each request to the dispatcher on its executor and, where a second future is needed,
 * takes it from {@link #createFuture}. Its methods are PlaybackFetcher's.
 */
public abstract class DispatchingPlaybackFetcher implements PlaybackFetcher {
    private final PlaybackDispatcher dispatcher;

    public DispatchingPlaybackFetcher(PlaybackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Pair startPlaybackPair(PlaybackStartDescriptor playbackStartDescriptor, String varId, PlayerRequestConfig notifer, boolean checkExpirationTime) {
        // Each call makes its own callback. The callback is itself the returned future, so it
        // completes when the dispatcher reports back to it.
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        // Dispatch runs on the dispatcher's executor, so the callback may still be pending when
        // this method returns.
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        // createFuture runs on the calling thread, right after the dispatch is queued, not after
        // it finishes.
        ListenableFuture core = createFuture(playbackStartDescriptor);
        // The dispatched future comes first and the createFuture one second. startPlaybackStream
        // unpacks them in that order.
        return new Pair(callback, core);
    }

    @Override
    public final StreamSet startPlaybackStream(PlaybackStartDescriptor playbackStartDescriptor, String varId, PlayerRequestConfig notifer, boolean checkExpirationTime) {
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        ListenableFuture core = createFuture(playbackStartDescriptor);

        // This is the same pair startPlaybackPair builds, and first and second are read back in that
        // order.
        Pair pair = new Pair(callback, core);
        ListenableFuture dispatched = (ListenableFuture) pair.first;
        ListenableFuture fetched = (ListenableFuture) pair.second;

        // Each future becomes a call flow, and the bundle keys it by its result class.
        FutureSingleSource adapted1 = new FutureSingleSource(dispatched);
        SingleFromSource earlyCall = new SingleFromSource(adapted1);
        Function3 scheduler = RxHooks.onSingleAssembly;
        SingleToObservable flow = new SingleToObservable(earlyCall);
        Function3 handler = RxHooks.onObservableAssembly;

        FutureSingleSource adapted2 = new FutureSingleSource(fetched);
        SingleFromSource earlyCall2 = new SingleFromSource(adapted2);
        Function3 scheduler2 = RxHooks.onSingleAssembly;
        SingleToObservable flow2 = new SingleToObservable(earlyCall2);
        Function3 handler2 = RxHooks.onObservableAssembly;

        StreamSetBuilder builder = new StreamSetBuilder();
        // The bundle's cancel action runs RunnableDefaults.EMPTY_RUNNABLE, and neither future is
        // handed to it.
        builder.disposable = new RunnableDisposable(RunnableDefaults.EMPTY_RUNNABLE);
        // There are two entries, keyed by request class as PlaybackRequesterImpl keys its set: the
        // player response (PlaybackBundle) with the dispatched flow, and the watch-next response
        // (WatchNextRequest) with the createFuture flow.
        builder.streams = CodecSetImpl.create(2, new Object[]{PlaybackBundle.class, flow, WatchNextRequest.class, flow2}, null);

        return builder.build();
    }

    @Override
    public final ListenableFuture requestPlayback(PlaybackStartDescriptor playbackStartDescriptor, String varId, int i, ResponseOverride playbackContext, PlayerRequestConfig notifer) {
        // Only the dispatched future is returned, and createFuture is not called. varId, i,
        // playbackContext and notifer are not used.
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        RequestCallback requestCallback = callback;
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, requestCallback));
        return callback;
    }

    @Override
    public final ListenableFuture fetchPlayerResponse(PlaybackStartDescriptor playbackStartDescriptor, PlayerRequestConfig notifer) {
        // Only createFuture is used here, and nothing is dispatched.
        return createFuture(playbackStartDescriptor);
    }

    @Override
    public final ListenableFuture requestPlaybackWithOptions(PlaybackStartDescriptor playbackStartDescriptor, PlaybackOptions key, TickLogger format, PlayerRequestConfig notifer) {
        // key and format are not passed on, so the request is dispatched on the descriptor alone.
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        return callback;
    }

    @Override
    public final ListenableFuture requestPlaybackFuture(String string, PlaybackStartDescriptor playbackStartDescriptor, PlayerRequestConfig notifer, boolean bl) {
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        return callback;
    }

    /**
     * Supplies the second future for startPlaybackPair, startPlaybackStream and
     * fetchPlayerResponse, and receives only the descriptor.
     */
    protected abstract ListenableFuture createFuture(PlaybackStartDescriptor playbackStartDescriptor);
}
