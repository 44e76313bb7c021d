/*
 * Saves fetched profile photo data. It loads the ProfileStore and, once loading completes, runs
 * PhotoWriteStep with the context and the incoming ProfilePhotos, returning the future of that
 * write. Used after every profile refetch in the photo chains.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoSaveStep implements AsyncFunction {
    public final ProfileContext context;

    public PhotoSaveStep(ProfileContext profileContext) {
        this.context = profileContext;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ProfileContext profileContext = this.context;
        ProfileStore profileStore = profileContext.storeProvider.store;
        ProfilePhotos protoHolder = (ProfilePhotos) input;
        // load receives null; the holder reaches the write only through PhotoWriteStep's
        // constructor.
        ListenableFuture storeFuture = profileStore.load(null);
        PhotoWriteStep photoWriteStep = new PhotoWriteStep(profileContext, protoHolder);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long traceStart = Tracing.sequence;
        TraceState traceState = (TraceState) Tracer.STATE.get();
        Trace traceSpan = traceState.trace;
        TracedAsyncFunction tracingFunction = new TracedAsyncFunction(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, photoWriteStep);
        int transformFlags = FutureConstants.MODE;
        // Registered on storeFuture, so PhotoWriteStep sees the loaded store and never runs before
        // loading finishes.
        FutureListener writeFuture = new FutureListener(storeFuture, tracingFunction);
        storeFuture.addListener(writeFuture, directExecutor);
        return writeFuture;
    }
}
