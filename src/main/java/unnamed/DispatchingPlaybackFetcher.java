package unnamed;

import android.util.Pair;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Hands each request to the dispatcher on its executor and, where a second future is needed,
 * takes it from {@link #createFuture}.
 */
public abstract class DispatchingPlaybackFetcher implements PlaybackFetcher {
    private final PlaybackDispatcher dispatcher;

    public DispatchingPlaybackFetcher(PlaybackDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Pair fetchPair(PlaybackStartDescriptor playbackStartDescriptor, String varId, FetchNotifier notifer, boolean checkExpirationTime) {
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
        // The dispatched future comes first and the createFuture one second. fetchBundle unpacks
        // them in that order.
        return new Pair(callback, core);
    }

    @Override
    public final FetchBundle fetchBundle(PlaybackStartDescriptor playbackStartDescriptor, String varId, FetchNotifier notifer, boolean checkExpirationTime) {
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        ListenableFuture core = createFuture(playbackStartDescriptor);

        // This is the same pair fetchPair builds, and first and second are read back in that
        // order.
        Pair pair = new Pair(callback, core);
        ListenableFuture dispatched = (ListenableFuture) pair.first;
        ListenableFuture fetched = (ListenableFuture) pair.second;

        // Each future becomes a call flow, and the bundle keys it by its result class.
        FutureCallable adapted1 = new FutureCallable(dispatched);
        DeferredCall earlyCall = new DeferredCall(adapted1);
        Function2 scheduler = PluginHooks.schedulerHook;
        CallFlow flow = new CallFlow(earlyCall);
        Function2 handler = PluginHooks.assemblyHook;

        FutureCallable adapted2 = new FutureCallable(fetched);
        DeferredCall earlyCall2 = new DeferredCall(adapted2);
        Function2 scheduler2 = PluginHooks.schedulerHook;
        CallFlow flow2 = new CallFlow(earlyCall2);
        Function2 handler2 = PluginHooks.assemblyHook;

        FetchBundleBuilder builder = new FetchBundleBuilder();
        // The bundle's cancel action runs NoOps.EMPTY_RUNNABLE, and neither future is handed to
        // it.
        builder.cancelAction = new RunnableAction(NoOps.EMPTY_RUNNABLE);
        // There are two entries: DispatchedResult with the dispatched flow, and FetchedResult with
        // the createFuture flow.
        builder.results = ArrayMaps.create(2, new Object[]{DispatchedResult.class, flow, FetchedResult.class, flow2}, null);

        return builder.build();
    }

    @Override
    public final ListenableFuture fetchDispatched(PlaybackStartDescriptor playbackStartDescriptor, String varId, int i, PlaybackContext playbackContext, FetchNotifier notifer) {
        // Only the dispatched future is returned, and createFuture is not called. varId, i,
        // playbackContext and notifer are not used.
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        RequestCallback requestCallback = callback;
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, requestCallback));
        return callback;
    }

    @Override
    public final ListenableFuture fetchCore(PlaybackStartDescriptor playbackStartDescriptor, FetchNotifier notifer) {
        // Only createFuture is used here, and nothing is dispatched.
        return createFuture(playbackStartDescriptor);
    }

    @Override
    public final ListenableFuture fetchForKey(PlaybackStartDescriptor playbackStartDescriptor, PlaybackKey key, PlaybackFormat format, FetchNotifier notifer) {
        // key and format are not passed on, so the request is dispatched on the descriptor alone.
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        return callback;
    }

    @Override
    public final ListenableFuture fetchWithId(String string, PlaybackStartDescriptor playbackStartDescriptor, FetchNotifier notifer, boolean bl) {
        FutureRequestCallback callback = new FutureRequestCallback(SettableFuture.create());
        PlaybackDispatcher dispatcher = this.dispatcher;
        dispatcher.executor.execute(() -> dispatcher.dispatch(playbackStartDescriptor, callback));
        return callback;
    }

    /**
     * Supplies the second future for fetchPair, fetchBundle and fetchCore, and receives only the
     * descriptor.
     */
    protected abstract ListenableFuture createFuture(PlaybackStartDescriptor playbackStartDescriptor);
}
