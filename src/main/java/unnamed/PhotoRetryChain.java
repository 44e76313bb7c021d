/*
 * Resolves a PhotoRequest to a photo future, choosing between a refetch and a stored photo. A
 * default request, or one whose location is missing or default, refetches the profile, saves it
 * with PhotoSaveStep, then sizes it with PhotoSizeStep; both of these branches share the tail at
 * the end. A request with a real location is opened at the stored size and wrapped as a stream.
 * Any Exception there becomes EmptyLazy.instance, and PhotoStreamChooser decides the rest.
 * profileContext and listenableFuture are set only by the refetch branches and read only by the
 * tail.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class PhotoRetryChain implements AsyncFunction {
    public final ProfileContext context;
    public final PhotoLoader loader;
    /**
     * Photo size used both for opening the stream and for PhotoSizeStep.
     */
    public final int size;

    public PhotoRetryChain(ProfileContext profileContext, PhotoLoader photoLoader, int size) {
        this.context = profileContext;
        this.loader = photoLoader;
        this.size = size;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        ProfileContext profileContext;
        ListenableFuture listenableFuture;
        PhotoRequest photoRequest = (PhotoRequest) input;
        // Default request: the first refetch case.
        if (PhotoRequest.defaultInstance.equals(photoRequest)) {
            profileContext = this.context;
            ListenableFuture profileFuture = profileContext.profileFetcher.fetch();
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            long traceStart = Tracing.sequence;
            TraceState traceState = (TraceState) Tracer.STATE.get();
            Trace traceSpan = traceState.trace;
            FutureListener savedFuture = new FutureListener(profileFuture, new TracedAsyncFunction(traceSpan == null || traceSpan == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState) : traceSpan, new PhotoSaveStep(profileContext)));
            profileFuture.addListener(savedFuture, directExecutor);
            listenableFuture = savedFuture;
        } else {
            ProtoLists protoLists = photoRequest.location;
            // A null location counts as the default one, so it takes the same refetch path as a
            // default request.
            if (protoLists == null) {
                protoLists = PhotoLocation.defaultInstance;
            }
            // Default location: the second refetch case, built exactly like the first so the tail
            // can treat both alike.
            if (protoLists.equals(PhotoLocation.defaultInstance)) {
                profileContext = this.context;
                ListenableFuture profileFuture2 = profileContext.profileFetcher.fetch();
                DirectExecutor directExecutor2 = DirectExecutor.INSTANCE;
                long traceStart2 = Tracing.sequence;
                TraceState traceState2 = (TraceState) Tracer.STATE.get();
                Trace traceSpan2 = traceState2.trace;
                FutureListener savedFuture2 = new FutureListener(profileFuture2, new TracedAsyncFunction(traceSpan2 == null || traceSpan2 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState2) : traceSpan2, new PhotoSaveStep(profileContext)));
                profileFuture2.addListener(savedFuture2, directExecutor2);
                listenableFuture = savedFuture2;
            } else {
                ProfileContext profileContext2 = this.context;
                int i = this.size;
                PhotoLocation photoLocation = photoRequest.location;
                if (photoLocation == null) {
                    photoLocation = PhotoLocation.defaultInstance;
                }
                // The open result is wrapped so each stage can read the previous future through
                // its delegate.
                ListenableFutureWrapper listenableFutureWrapper = new ListenableFutureWrapper(profileContext2.photoOpener.open(photoLocation, i));
                DirectExecutor directExecutor3 = DirectExecutor.INSTANCE;
                long traceStart3 = Tracing.sequence;
                TraceState traceState3 = (TraceState) Tracer.STATE.get();
                Trace traceSpan3 = traceState3.trace;
                TimeoutFuture streamFunction = new TimeoutFuture(traceSpan3 == null || traceSpan3 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState3) : traceSpan3, new InputStreamWrapper());
                int transformFlags = FutureConstants.MODE;
                FutureListener streamFuture = new FutureListener(listenableFutureWrapper.delegate, streamFunction);
                listenableFutureWrapper.delegate.addListener(streamFuture, directExecutor3);
                ListenableFutureWrapper listenableFutureWrapper2 = new ListenableFutureWrapper(streamFuture);
                TraceState traceState4 = (TraceState) Tracer.STATE.get();
                Trace traceSpan4 = traceState4.trace;
                // Here failures go to ExceptionSuppressor, so a failed open reaches
                // PhotoStreamChooser as EmptyLazy.instance rather than as an error.
                TimeoutFuture errorFunction = new TimeoutFuture(traceSpan4 == null || traceSpan4 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState4) : traceSpan4, new ExceptionSuppressor());
                DirectExecutor directExecutor4 = DirectExecutor.INSTANCE;
                int catchingFlags = CatchingFutureBase.flags;
                // Only Exception and its subclasses are caught; an Error still fails the chain.
                ExceptionCatchingFuture caughtFuture = new ExceptionCatchingFuture(listenableFutureWrapper2.delegate, Exception.class, errorFunction);
                listenableFutureWrapper2.delegate.addListener(caughtFuture, directExecutor4);
                ListenableFutureWrapper listenableFutureWrapper3 = new ListenableFutureWrapper(caughtFuture);
                TraceState traceState5 = (TraceState) Tracer.STATE.get();
                Trace traceSpan5 = traceState5.trace;
                // The chooser receives context, request and size, because it may need to refetch
                // and size the photo on its own.
                FutureListener chosenFuture = new FutureListener(listenableFutureWrapper3.delegate, new TracedAsyncFunction(traceSpan5 == null || traceSpan5 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState5) : traceSpan5, new PhotoStreamChooser(profileContext2, photoRequest, i)));
                listenableFutureWrapper3.delegate.addListener(chosenFuture, directExecutor4);
                // Returned directly, skipping the tail, because PhotoStreamChooser does its own
                // sizing when it refetches.
                return new ListenableFutureWrapper(chosenFuture);
            }
        }
        // Reached only from the two refetch branches. Example: a default request with size 96
        // gives fetch, then PhotoSaveStep, then PhotoSizeStep(context, 96).
        DirectExecutor directExecutor5 = DirectExecutor.INSTANCE;
        int size = this.size;
        TraceState traceState7 = (TraceState) Tracer.STATE.get();
        Trace traceSpan7 = traceState7.trace;
        FutureListener sizedFuture = new FutureListener(listenableFuture, new TracedAsyncFunction(traceSpan7 == null || traceSpan7 == Traces.EMPTY ? TraceRoots.currentOrRoot(traceState7) : traceSpan7, new PhotoSizeStep(profileContext, size)));
        // Registered on the save future, so sizing runs only after the save finishes.
        listenableFuture.addListener(sizedFuture, directExecutor5);
        return sizedFuture;
    }
}
