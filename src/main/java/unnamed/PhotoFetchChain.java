/*
 * Turns a PhotoRequest into a future for its photo. A request that is not the default and has a
 * non-default location is opened at that location and the stored size. The opened result is then
 * wrapped as a stream, any Exception is routed to ExceptionSuppressor (an absent stream), and PhotoFetchStep runs last.
 * Every other request starts a profile fetch and at once returns EmptyLazy.instance. Each stage
 * function is bound to the current trace, or to TraceRoots.currentOrRoot when that trace is
 * null or Traces.EMPTY. Each stage is registered as a listener on the stage before it.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoFetchChain implements AsyncFunction {
    public final ProfileContext context;
    /**
     * Size passed to photoOpener.open along with the location.
     */
    public final int size;

    public PhotoFetchChain(ProfileContext context, int size) {
        this.context = context;
        this.size = size;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        PhotoRequest request = (PhotoRequest) input;
        // equals is called on the default instance, so a null request also fails this test and
        // goes to the profile fetch at the end.
        if (!PhotoRequest.defaultInstance.equals(request)) {
            ProtoLists protoLists = request.location;
            // A missing location counts as the default location, so it too falls through to the
            // profile fetch.
            if (protoLists == null) {
                protoLists = PhotoLocation.defaultInstance;
            }
            if (!protoLists.equals(PhotoLocation.defaultInstance)) {
                ProfileContext profileContext = this.context;
                int i = this.size;
                PhotoLocation photoLocation = request.location;
                if (photoLocation == null) {
                    photoLocation = PhotoLocation.defaultInstance;
                }
                ListenableFutureWrapper listenableFutureWrapper = new ListenableFutureWrapper(profileContext.photoOpener.open(photoLocation, i));
                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                long traceStart = Tracing.sequence;
                TraceState traceState = (TraceState) Tracer.STATE.get();
                Trace traceSpan = traceState.trace;
                // The stream function captures the span current now, at chain build time, so later
                // stages run under the caller's trace.
                TimeoutFuture streamFunction = new TimeoutFuture(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, new InputStreamWrapper());
                int transformFlags = FutureConstants.MODE;
                // The listener runs InputStreamWrapper on the opened value once the open future
                // completes; it has to be added as a listener or it never runs.
                FutureListener streamFuture = new FutureListener(listenableFutureWrapper.delegate, streamFunction);
                listenableFutureWrapper.delegate.addListener(streamFuture, directExecutor);
                ListenableFutureWrapper listenableFutureWrapper2 = new ListenableFutureWrapper(streamFuture);
                TraceState traceState2 = (TraceState) Tracer.STATE.get();
                Trace traceSpan2 = traceState2.trace;
                TimeoutFuture errorFunction = new TimeoutFuture(traceSpan2 == null || traceSpan2 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState2) : traceSpan2, new ExceptionSuppressor());
                DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
                int catchingFlags = CatchingFutureBase.flags;
                // Any Exception from the open or wrapping stage goes to ExceptionSuppressor instead
                // of failing the chain; Errors are not caught here.
                ExceptionCatchingFuture caughtFuture = new ExceptionCatchingFuture(listenableFutureWrapper2.delegate, Exception.class, errorFunction);
                listenableFutureWrapper2.delegate.addListener(caughtFuture, directExecutor2);
                ListenableFutureWrapper listenableFutureWrapper3 = new ListenableFutureWrapper(caughtFuture);
                TraceState traceState3 = (TraceState) Tracer.STATE.get();
                Trace traceSpan3 = traceState3.trace;
                // PhotoFetchStep receives the original request along with the context, so it can
                // read fields beyond the location.
                FutureListener fetchFuture = new FutureListener(listenableFutureWrapper3.delegate, new TracedAsyncFunction(traceSpan3 == null || traceSpan3 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState3) : traceSpan3, new PhotoFetchStep(profileContext, request)));
                listenableFutureWrapper3.delegate.addListener(fetchFuture, directExecutor);
                return new ListenableFutureWrapper(fetchFuture);
            }
        }
        // The fetch future is dropped: the caller gets EmptyLazy.instance at once, whether or not
        // the fetch later succeeds.
        this.context.profileFetcher.fetch();
        return new ImmediateFuture(EmptyLazy.instance);
    }
}
