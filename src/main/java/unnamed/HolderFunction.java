/*
 * Function run on each LoadRequestEvent. It records the video's cue point holder in the shared
 * CuePointHolderCache under its video id. It then subscribes a CuePointSubscriber, wrapped in a
 * CuePointForwarder, to the video's event source paired with its source observable. It returns
 * kotlin.Unit.INSTANCE (bwcs.a of the shrunk runtime) once the subscription is in place.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.CuePointDataProviderWrapper$Holder;

public final class HolderFunction implements KotlinFunction1 {
    public final CuePointHolderCache holderCache;

    public HolderFunction(final CuePointHolderCache holderCache) {
        this.holderCache = holderCache;
    }

    @Override
    public final Object a(final Object o) {
        final LoadRequestEvent loadRequestEvent = (LoadRequestEvent)o;
        final Video video = loadRequestEvent.video;
        final String videoId = video.getVideoId();
        final CuePointDataProviderWrapper$Holder cuePointHolder = video.getCuePointHolder();
        final CuePointHolderCache holderCache = this.holderCache;
        holderCache.holders.put(videoId, cuePointHolder);
        video.getClass();
        final RxFlowable eventSource = video.getEventSource();
        final RxSingle sourceObservable = video.getSourceObservable();
        RxFlowable completable;
        // A source that is a RxFuseToFlowable is converted with its a method; anything else is wrapped in
        // RxSingleToFlowable, so both sides of the pair are RxFlowable values.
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
    	final Scheduler2 consumer2 = RxCoreFunctions.e;
        final RxAction emptyAction = RxCoreFunctions.c;
        // Errors go to RxCoreFunctions.e and completion to the empty action RxCoreFunctions.c.
        final RxSubscriber subscriber = new RxLambdaSubscriber(consumer, consumer2, emptyAction);
        try {
            final RxBiFunction onSubscribe = RxStreamHooks.r;
            final RxFlowableTakeUntilSubscriber subscriptionWrapper = new RxFlowableTakeUntilSubscriber(subscriber);
            // The subscriber receives the wrapper before either source is subscribed; the pair's c
            // side is then subscribed with the wrapper's e, and only after that the b side with
            // the wrapper itself.
            subscriber.e(subscriptionWrapper);
            sourcePair.c.j(subscriptionWrapper.e);
            sourcePair.b.i(subscriptionWrapper);
            return kotlin.Unit.INSTANCE;
        }
        catch (NullPointerException ex) {
            throw ex;
        }
        catch (Throwable t) {
            RxFatalErrors.a(t);
        	RxStreamHooks.a(t);
            final NullPointerException s = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            s.initCause(t);
            throw s;
        }
    }
}
