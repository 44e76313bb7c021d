/*
 * Restores a saved engagement panel when handed a panel id, then opens it once the result is
 * ready. The id is first recorded on the controller. With a config flag on, the saved state is
 * taken at once from the store's map and wrapped in an already-completed future. Otherwise, any
 * queued entry for the id supplies a target, and a chain of traced futures loads data from the
 * data source and finally applies a restore function built from the id and that target. In both
 * cases a lifecycle-aware callback receives the final future, which RestoredStateOpener opens or
 * RestoreErrorLogger logs, and accept must run on the main thread.
 */
package unnamed;

import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Consumer;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class PanelSavedStateLoader implements Consumer {
    public final EngagementPanelController controller;

    public PanelSavedStateLoader(EngagementPanelController engagementPanelController) {
        this.controller = engagementPanelController;
    }

    @Override
    public final void accept(Object object) {
        EngagementPanelController controller = this.controller;
        // The argument must be a String panel id; any other type fails the cast before the
        // controller is changed.
        String panelId = (String) object;
        // The id is stored before any lookup, so it stays set even when no saved state is found.
        controller.currentPanelId = panelId;
        EngagementPanelStore store = (EngagementPanelStore) controller.storeHolder.get();
        ConfigState state = store.state;
        if (state.counter + 372 >= 0) {
            boolean enabled = ExperimentFlags.instance.enabled;
        }
        boolean enabled = ExperimentFlags.instance.enabled;
        ConfigSource context = state.context;
        // Stays null unless the queue search finds an entry with a target, so the restore function
        // can receive a null target.
        PanelTarget target = null;
        ListenableFuture listenableFuture;
        // break restored skips the async chain when the map path has already produced a future;
        // break lookup skips only the queue search, so a flag-on map miss still runs the async
        // chain, with target null.
        restored: {
            lookup: {
                if (context != null) {
                    FlagOverrides overrides = context.getPanelConfig().flagOverrides;
                    if (overrides == null) {
                        // Missing overrides fall back to the default instance, so the map lookup
                        // below always has a map to read.
                        overrides = FlagOverrides.DEFAULT_INSTANCE;
                    }
                    FlagValue flag = (FlagValue) Collections.unmodifiableMap(overrides.values).get(45812899L);
                    // With the flag on, the saved state is taken straight from the store's map.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        // remove rather than get, so a saved state is consumed once and a second
                        // call for the same id finds nothing in the map.
                        EngagementPanelSavedState savedState = (EngagementPanelSavedState) store.savedStates.remove(panelId);
                        if (savedState != null) {
                            // A state with an invalid identifier resolves to an empty Optional,
                            // which RestoredStateOpener ignores, so nothing opens.
                            if (!EngagementPanelStore.isValid(savedState.identifier)) {
                                Log.w(EngagementLog.TAG, "Dropping invalid EngagementPanelSavedState.", null);
                                Optional optional = Optional.empty();
                                listenableFuture = new ImmediateFuture(optional);
                                break restored;
                            }
                            Optional optional = Optional.of(savedState);
                            listenableFuture = new ImmediateFuture(optional);
                            break restored;
                        }
                        break lookup;
                    }
                }
                ArrayDeque entries = store.entries;
                // Only the first entry matching the id supplies the target; if that entry's target
                // is null, ofNullable yields an empty Optional and target stays null.
                Optional entry = entries.stream().filter(new SavedStateIdPredicate(panelId)).findFirst();
                target = (PanelTarget) (true == entry.isPresent() ? Optional.ofNullable(((SavedStateEntry) entry.get()).target) : entry)
                        .orElse(null);
                // Every matching entry is removed, not just the first, so duplicates for this id
                // do not reach a later call.
                entries.removeIf(new SavedStateRemovalPredicate(panelId));
            }
            PanelDataSource dataSource = store.dataSource;
            IdentityProvider identityProvider = dataSource.identityProvider;
            // The chain starts from the cached future for the current identity; the data callable
            // runs on the data source's sequencer executor once that future completes.
            ListenableFuture cachedFuture = dataSource.cache.get(identityProvider.getIdentity());
            PanelDataCallable dataCallable = new PanelDataCallable(dataSource);
            long timeout = Tracing.sequence;
            ContextSupplier supplier = ContextSource.current;
            ContextSnapshot contextState = (ContextSnapshot) supplier.get();
            ContextElement element = contextState.element;
            // Each stage captures the current trace context, creating one when none or the empty
            // marker is set, so work on other threads stays attached to this trace.
            ContextElement tracedElement = element == null || element == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(contextState) : element;
            Executor executor = dataSource.executor;
            TimeoutFuture tracingCallable = new TimeoutFuture(tracedElement, dataCallable);
            int propagationFlag = FutureConstants.FLAG_PROPAGATION;
            FutureListener dataFuture = new FutureListener(cachedFuture, tracingCallable);
            FutureBase dataFutureBase = dataFuture;
            executor.getClass();
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            // A non-direct executor is wrapped so that a rejected execution is routed to
            // dataFuture; the direct executor is passed unchanged.
            cachedFuture.addListener(dataFuture, executor != directExecutor
                    ? (runnable -> FutureHelper.executeOrFail(executor, dataFutureBase, runnable))
                    : executor);
            ListenableFutureWrapper dataFluentFuture = new ListenableFutureWrapper(dataFuture);
            PanelRemovalFunction asyncFunction = new PanelRemovalFunction();
            ContextSnapshot contextState2 = (ContextSnapshot) supplier.get();
            ContextElement element2 = contextState2.element;
            ContextElement tracedElement2 = element2 == null || element2 == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(contextState2) : element2;
            ListenableFuture dataDelegate = dataFluentFuture.delegate;
            TracedAsyncFunction tracingAsyncFunction = new TracedAsyncFunction(tracedElement2, asyncFunction);
            FutureListener asyncFuture = new FutureListener(dataDelegate, tracingAsyncFunction);
            // Later stages run on the direct executor, in whatever thread completes the previous
            // stage.
            dataDelegate.addListener(asyncFuture, directExecutor);
            ListenableFutureWrapper asyncFluentFuture = new ListenableFutureWrapper(asyncFuture);
            PanelRestoreFunction restoreFunction = new PanelRestoreFunction(panelId, target);
            ListenableFuture asyncDelegate = asyncFluentFuture.delegate;
            ContextSnapshot contextState3 = (ContextSnapshot) supplier.get();
            ContextElement element3 = contextState3.element;
            ContextElement tracedElement3 = element3 == null || element3 == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(contextState3) : element3;
            TimeoutFuture tracingRestore = new TimeoutFuture(tracedElement3, restoreFunction);
            FutureListener restoreFuture = new FutureListener(asyncDelegate, tracingRestore);
            asyncDelegate.addListener(restoreFuture, directExecutor);
            listenableFuture = new ListenableFutureWrapper(restoreFuture);
        }
        LifecycleOwner lifecycleOwner = controller.lifecycleOwner;
        RestoreErrorLogger errorLogger = new RestoreErrorLogger();
        RestoredStateOpener opener = new RestoredStateOpener(controller);
        Executor lock = BackgroundExecutors.lock;
        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        // Checked after the chain is built, so a call off the main thread throws before any
        // listener is attached to the result.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // Bound to the lifecycle with RESUMED as the target state; it passes the Optional result
        // to the opener or the Throwable to the error logger.
        LifecycleAwareCallback callback = new LifecycleAwareCallback(lifecycleState, lifecycle, opener, errorLogger);
        Executor callbackExecutor = BackgroundExecutors.lock;
        long callbackTimeout = Tracing.sequence;
        ContextSnapshot callbackState = (ContextSnapshot) ContextSource.current.get();
        ContextElement callbackElement = callbackState.element;
        ContextElement tracedCallbackElement = callbackElement == null || callbackElement == ContextEmpty.INSTANCE ? ContextFactory2.fromSnapshot(callbackState) : callbackElement;
        TracedCallback tracingListener = new TracedCallback(tracedCallbackElement, callback);
        // ListenerRunnable pairs the future with the traced callback so it can read the result
        // when run on BackgroundExecutors.lock.
        listenableFuture.addListener(new ListenerRunnable(listenableFuture, tracingListener), callbackExecutor);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
