/*
 * For the default PhotoRequest, fetches the profile and returns the future of PhotoSaveStep
 * applied to it. Any other request is returned as an already completed future. No photo is opened
 * here.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoLoadOrEmpty implements AsyncFunction {
    public final ProfileContext context;

    public PhotoLoadOrEmpty(ProfileContext profileContext) {
        this.context = profileContext;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ListenableFuture immediateFuture;
        PhotoRequest photoRequest = (PhotoRequest) input;
        // Calling equals on the default instance keeps a null request out of this branch; that
        // null goes to the else branch.
        if (PhotoRequest.defaultInstance.equals(photoRequest)) {
            ProfileContext profileContext = this.context;
            ListenableFuture profileFuture = profileContext.profileFetcher.fetch();
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            long traceStart = Tracing.sequence;
            TraceState traceState = (TraceState) Tracer.STATE.get();
            Trace traceSpan = traceState.trace;
            // PhotoSaveStep is registered on the fetch future, so the save starts only after the
            // profile arrives.
            FutureListener savedFuture = new FutureListener(profileFuture, new TracedAsyncFunction(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, new PhotoSaveStep(profileContext)));
            profileFuture.addListener(savedFuture, directExecutor);
            immediateFuture = savedFuture;
        } else {
            // A null request gets the shared ImmediateFuture.nullInstance rather than a new
            // ImmediateFuture holding null.
            immediateFuture = photoRequest == null ? ImmediateFuture.nullInstance : new ImmediateFuture(photoRequest);
        }
        return immediateFuture;
    }
}
