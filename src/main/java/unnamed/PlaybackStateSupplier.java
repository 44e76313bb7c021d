/*
 * Builds a PlaybackState and keeps it updated by subscribing to the event Source that the provider
 * supplies. Every get() call creates a new state object with its own subscription.
 */
package unnamed;

public final class PlaybackStateSupplier implements InstanceFactory {
    private final ComponentProvider stateProvider;

    public PlaybackStateSupplier(ComponentProvider stateComponentProvider) {
        this.stateProvider = stateComponentProvider;
    }

    @Override
    public final Object get() {
        Source playbackEventSource = (Source) this.stateProvider.get();
        PlaybackState tempPlaybackState = new PlaybackState(playbackEventSource);
        DisposableGroup subListA = tempPlaybackState.disposables;
        Source mutEventSource = tempPlaybackState.eventStream;
        Disposable[] disposableArr = new Disposable[1];
        ObservableWrapper dispSourceW = new ObservableWrapper(mutEventSource);
        Function3 func1 = StreamHooks.assemblyHook;
        Function3 func2 = RxFunctions.IDENTITY;
        // The state's event stream is wrapped and passed through RxFunctions.IDENTITY before
        // subscribing.
        Source mappedSource = new MappedFlowable(dispSourceW, func2);
        Function3 dispSourcePr = StreamHooks.assemblyHook;
        // Each event goes to PlaybackStateUpdater; errors go to RxFunctions.errorConsumer and
        // completion to RxFunctions.emptyAction.
        CallbackSubscriber dispObserver = new CallbackSubscriber(new PlaybackStateUpdater(tempPlaybackState), RxFunctions.errorConsumer, RxFunctions.emptyAction);
        try {
            ErrorHandlerHolder dispHookErrorR = StreamHooks.observerSubscribeHook;
            mappedSource.subscribe(dispObserver);
        } catch (NullPointerException f) {
            throw f;
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            StreamHooks.onError(e);
            NullPointerException nPE = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nPE.initCause(e);
            throw nPE;
        }
        // The observer joins the state's disposables only after subscribe returns, so that group
        // holds the live subscription.
        disposableArr[0] = dispObserver;
        subListA.addAll(disposableArr);
        return tempPlaybackState;
    }
}
