/*
 * Tracks whether the device is folded and the current watch state. When the feature is enabled,
 * onStart sets up two subscriptions on the scheduler: one turns fold states plus window insets into
 * offsets for FoldPositionChangeHandler, and the other feeds watch state updates to
 * ModeUpdateConsumer. Both subscribers are kept in one RxCompositeDisposable, and onStop calls c on it. folded,
 * watchState and foldChanges are shared with the handler, and getStateStream and isFolded expose
 * them.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.libraries.youtube.common.util.SimpleLazy;

import javax.inject.Provider;

public final class WatchFoldController implements WatchStateProvider, DefaultLifecycleObserver {
    /**
     * False until the first positive offset reaches FoldPositionChangeHandler, which sets it.
     */
    public boolean folded;
    private final SimpleLazy windowInsets;
    private final FeatureConfig featureConfig;
    public final Provider foldableLayoutProvider;
    public final TabletopControlsHolder tabletopControls;
    private final ProducerState watchStateModel;
    private final RxTaskScheduler scheduler;
    /**
     * Built once in the constructor; each call to onStart subscribes to it again.
     */
    private final RxFlowable foldStates;
    private final RxCompositeDisposable disposables;
    public final RxPublishProcessor foldChanges;
    /**
     * Taken from the model at construction, then overwritten by ModeUpdateConsumer on each update,
     * so the handler has a state even before any update arrives.
     */
    public WatchState watchState;

    // 保存依赖，并将折叠状态流转换为带缓冲的 Flowable
    public WatchFoldController(final FoldStateMonitor foldStateMonitor, final SimpleLazy windowInsets,
            final FeatureConfig featureConfig, final Provider foldableLayoutProvider,
            final TabletopControlsHolder tabletopControls, final ProducerState watchStateModel,
            final RxTaskScheduler scheduler) {
        this.windowInsets = windowInsets;
        this.featureConfig = featureConfig;
        this.foldableLayoutProvider = foldableLayoutProvider;
        this.tabletopControls = tabletopControls;
        this.watchStateModel = watchStateModel;
        this.scheduler = scheduler;
        this.foldStates = foldStateMonitor.getFoldStates().f(RxBackpressureStrategy.BUFFER);
        this.disposables = new RxCompositeDisposable(0);
        this.foldChanges = new RxPublishProcessor();
        // getClass null-checks the state, so the model must already hold a state when this
        // controller is built.
        WatchState value = watchStateModel.currentState;
        value.getClass();
        this.watchState = value;
    }

    /**
     * onCreate, onDestroy, onResume and f are empty, so only onStart and onStop act on these
     * callbacks.
     */
    @Override
    public final void onCreate(final LifecycleOwner owner) {
    }

    @Override
    public final void onDestroy(final LifecycleOwner owner) {
    }

    // 功能开启时订阅折叠位置和观看状态的变化
    @Override
    public final void onStart(final LifecycleOwner owner) {
        if (featureConfig.isEnabled()) {
            final RxCompositeDisposable subscriptions = this.disposables;
            final RxFlowable foldStates = this.foldStates;
            final RxMapper identity = RxCoreFunctions.a;
            final RxFlowableDistinctUntilChanged distinctFoldStates = new RxFlowableDistinctUntilChanged(foldStates, identity);
            final RxMapper distinctHook = RxStreamHooks.j;
            // Insets are resolved on each onStart call and passed as the second source after the fold
            // states. This matches FoldOffsetCombiner, which casts its first argument to FoldState
            // and its second to ValueWrapper.
            final RxPublisher insets = (RxPublisher) windowInsets.get();
            final FoldOffsetCombiner combiner = new FoldOffsetCombiner();
            insets.getClass();
            final RxArray2Function combiner2 = new RxArray2Function(combiner);
            final RxPublisher[] sources = { distinctFoldStates, insets };
            final int bufferSize = RxFlowable.a;
            RxObjectHelper.a(bufferSize, "bufferSize");
            final RxFlowableCombineLatest combined = new RxFlowableCombineLatest(sources, combiner2, bufferSize);
            final RxMapper combineHook = RxStreamHooks.j;
            final RxFlowableDistinctUntilChanged distinctOffsets = new RxFlowableDistinctUntilChanged(combined, identity);
            final RxMapper distinctOffsetsHook = RxStreamHooks.j;
            final RxTaskScheduler scheduler = this.scheduler;
            RxObjectHelper.a(bufferSize, "bufferSize");
            final RxFlowable observedOffsets = new RxFlowableObserveOn(distinctOffsets, scheduler, bufferSize);
            final RxMapper observeOnHook = RxStreamHooks.j;
            // Each offset reaches FoldPositionChangeHandler's a through a method reference, and
            // errors go to FoldErrorRethrower.
            final Scheduler2 onFoldPositionChanged = (new FoldPositionChangeHandler(this))::a;
            final FoldErrorRethrower foldErrorRethrower = new FoldErrorRethrower();
            final RxAction emptyAction = RxCoreFunctions.c;
            final RxLambdaSubscriber foldSubscriber = new RxLambdaSubscriber(onFoldPositionChanged, foldErrorRethrower, emptyAction);
            // Uses the same rethrow pattern as PlayerOverlayController.stream: a
            // NullPointerException passes through unchanged, and any other Throwable becomes the
            // cause of a new NullPointerException.
            try {
                final RxBiFunction subscribeHook = RxStreamHooks.r;
                observedOffsets.k(foldSubscriber);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                RxFatalErrors.a(ex);
                RxStreamHooks.a(ex);
                final NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            // The subscriber is added only after subscribing returns, so a subscribe that throws
            // adds nothing to the RxCompositeDisposable.
            subscriptions.d(foldSubscriber);

            final ProducerState watchStateModel = this.watchStateModel;
            final TaskConfig params = new TaskConfig();
            // State updates go through RxObservableMap with a new TaskConfig and then the same scheduler.
            // They reach ModeUpdateConsumer rather than a method reference, with
            // ModeErrorRethrower handling errors.
            final RxObservableMap mappedStates = new RxObservableMap(watchStateModel.updates, params);
            final RxMapper mapHook = RxStreamHooks.l;
            RxObjectHelper.a(bufferSize, "bufferSize");
            final RxObservable observedStates = new RxObservableObserveOn(mappedStates, scheduler, bufferSize);
            final RxMapper stateObserveOnHook = RxStreamHooks.l;
            final ModeUpdateAdapter modeUpdateAdapter = new ModeUpdateAdapter(this);
            final ModeUpdateConsumer modeUpdateConsumer = new ModeUpdateConsumer(modeUpdateAdapter);
            final ModeErrorRethrower modeErrorRethrower = new ModeErrorRethrower();
            final RxLambdaObserver stateObserver = new RxLambdaObserver(modeUpdateConsumer, modeErrorRethrower, emptyAction);
            try {
                final RxBiFunction observableSubscribeHook = RxStreamHooks.t;
                observedStates.e(stateObserver);
            } catch (NullPointerException ex) {
                throw ex;
            } catch (Throwable ex) {
                RxFatalErrors.a(ex);
                RxStreamHooks.a(ex);
                final NullPointerException npe = new NullPointerException(
                        "Actually not, but can't throw other exceptions due to RS");
                npe.initCause(ex);
                throw npe;
            }
            subscriptions.d(stateObserver);
        }
    }

    @Override
    public final void onStop(final LifecycleOwner owner) {
        // Calls c on the RxCompositeDisposable that onStart filled. When the feature is off, onStart added nothing
        // to it.
        this.disposables.c();
    }

    @Override
    public final void onResume(final LifecycleOwner owner) {
    }

    public final void f() {
    }

    /**
     * Returns foldChanges itself, the object whose b receives each new folded flag from the
     * handler.
     */
    @Override
    public final RxFlowable getStateStream() {
        return this.foldChanges;
    }

    @Override
    public final boolean isFolded() {
        return this.folded;
    }
}
