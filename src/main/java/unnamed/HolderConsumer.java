/*
 * Consumer form of HolderFunction that returns nothing. For each LoadRequestEvent it stores the
 * video's cue point holder in the cache by video id. It then subscribes a CuePointForwarder around
 * a CuePointSubscriber to the video's event source paired with its source observable.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;

public final class HolderConsumer implements Scheduler2 {
    public final KotlinFunction1 function;

    public HolderConsumer(final KotlinFunction1 function) {
        this.function = function;
    }

    @Override
    public final void accept(final Object o) {
        final LoadRequestEvent loadRequestEvent = (LoadRequestEvent)o;
        final Video video = loadRequestEvent.video;
        final String videoId = video.getVideoId();
        final CuePointDataProviderWrapper$Holder cuePointHolder = video.getCuePointHolder();
        // The cache is taken from the wrapped function, so the function passed in must be a
        // HolderFunction or this cast throws ClassCastException.
        final CuePointHolderCache holderCache = ((HolderFunction)this.function).holderCache;
        holderCache.holders.put(videoId, cuePointHolder);
        video.getClass();
        final RxFlowable eventSource = video.getEventSource();
        final RxSingle sourceObservable = video.getSourceObservable();
        RxFlowable completable;
        // RxFuseToFlowable sources are converted through a; other sources are wrapped in RxSingleToFlowable.
        if (sourceObservable instanceof RxFuseToFlowable) {
            completable = ((RxFuseToFlowable)sourceObservable).a();
        }
        else {
            final RxSingleToFlowable wrapped = new RxSingleToFlowable(sourceObservable);
            final RxMapper onAssembly = RxStreamHooks.j;
            completable = wrapped;
        }
        final RxFlowableTakeUntil sourcePair = new RxFlowableTakeUntil(eventSource, completable);
    	final RxMapper function2 = RxStreamHooks.j;
        final CuePointSubscriber cuePointSubscriber = new CuePointSubscriber(video, holderCache);
        final CuePointForwarder consumer = new CuePointForwarder(cuePointSubscriber);
        final RxAction emptyAction = RxCoreFunctions.c;
    	final Scheduler2 consumer2 = RxCoreFunctions.e;
        final RxSubscriber subscriber = new RxLambdaSubscriber(consumer, consumer2, emptyAction);
        try {
            final RxBiFunction onSubscribe = RxStreamHooks.r;
            final RxFlowableTakeUntilSubscriber subscriptionWrapper = new RxFlowableTakeUntilSubscriber(subscriber);
            // Order matches HolderFunction: the wrapper goes to the subscriber first, then the
            // pair's c side and finally its b side are subscribed.
            subscriber.e(subscriptionWrapper);
            sourcePair.c.j(subscriptionWrapper.e);
            sourcePair.b.i(subscriptionWrapper);
        }
        catch (NullPointerException s) {
            throw s;
        }
        catch (Throwable t) {
            RxFatalErrors.a(t);
        	RxStreamHooks.a(t);
            final NullPointerException ex = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            ex.initCause(t);
            throw ex;
        }
    }
}
