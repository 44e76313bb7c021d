/*
 * Restores an engagement panel from a saved Bundle. accept() reads the saved uuid, records it on
 * the controller and builds a future for the panel's saved state. When a remote experiment flag is
 * on, that future comes from the store's in-memory savedStates map; otherwise it is a three-stage
 * asynchronous chain over the store's data source. The result goes, on BackgroundExecutors.lock,
 * to a LifecycleAwareCallback built with RESUMED, a RestoredStateOpener and a RestoreErrorLogger.
 * The method must run on the main thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.Optional;
import java.util.function.Consumer;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class EngagementPanelRestoreConsumer implements Consumer {
    public final EngagementPanelController controller;

    public EngagementPanelRestoreConsumer(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;

        EngagementPanelController c = controller;

        // A missing panel store fails before the bundle is read.
        if (!c.panelStore.isPresent()) {
            throw new IllegalStateException();
        }

        Optional<String> uuidOpt = Optional.ofNullable(
                bundle.getString("uuid_state_key")
        );

        PanelSavedStateLoader loader = new PanelSavedStateLoader(c);

        // When the bundle has no uuid under uuid_state_key, the method returns without touching
        // the controller.
        boolean present = uuidOpt.isPresent() == true;
        if (!present) {
            return;
        }

        String uuid = uuidOpt.get();

        EngagementPanelController controller1 = loader.controller;
        // The uuid is recorded before any loading starts, even if the load later fails or finds
        // nothing.
        controller1.savedStateUuid = uuid;

        EngagementPanelStore store = (EngagementPanelStore) controller1.panelStore.get();
        ConfigState config = store.state;

        if (config.counter + 372 >= 0) {
            boolean unusedFlag = FlagState.snapshot.enabled;
        }

        boolean flagA = FlagState.snapshot.enabled;

        ConfigSource remote = config.context;
        PanelTarget target = null;

        ListenableFuture future;

        // Use the in-memory saved state when the flag is on, otherwise load it from the data source.
        restored: {
            loadFromSource: {
                if (remote != null) {
                    ExperimentConfig exp = remote.getConfig().experimentConfig;
                    if (exp == null) exp = ExperimentConfig.DEFAULT_INSTANCE;
                    exp.getClass();

                    ConfigValue cv = (ConfigValue) Collections.unmodifiableMap(exp.values).get(45812899L);
                    if (cv != null && cv.valueCase == 1 && (Boolean) cv.value) {
                        // remove() consumes the entry, so a second restore with the same uuid
                        // won't find it here.
                        EngagementPanelSavedState state = (EngagementPanelSavedState) store.savedStates.remove(uuid);

                        if (state != null) {
                            boolean valid = EngagementPanelStore.isValid(state.state);

                            // An entry that fails EngagementPanelStore.isValid is dropped and
                            // yields an already-completed future of empty.
                            if (!valid) {
                                Log.w(EngagementLog.TAG, "Dropping invalid EngagementPanelSavedState.", null);
                                Optional<EngagementPanelSavedState> empty = Optional.empty();
                                future = new ImmediateFuture(empty);
                                break restored;
                            }
                            Optional<EngagementPanelSavedState> opt =
                                    Optional.of(state);
                            future = new ImmediateFuture(opt);
                            break restored;
                        }
                        // With the flag on but no in-memory entry, the panel-entry scan is
                        // skipped, target stays null and loading falls through to the data source.
                        break loadFromSource;
                    }
                }

                // With the flag off, the first entry accepted by SavedStateIdPredicate supplies
                // the target, which is null if there is no match. Entries accepted by
                // SavedStateRemovalPredicate are then removed from the deque.
                ArrayDeque panels = store.entries;

                Optional match =
                        panels.stream()
                                .filter(new SavedStateIdPredicate(uuid))
                                .findFirst();

                Optional foundOpt =
                        (true == match.isPresent())
                                ? Optional.ofNullable(((SavedStateEntry) match.get()).target)
                                : match;

                target = (PanelTarget) foundOpt.orElse(null);

                panels.removeIf(new SavedStateRemovalPredicate(uuid));
            }

            PanelDataSource source = store.dataSource;

            // Loading starts from the data source's cache entry for the current identity, and
            // three stages are chained onto that future below.
            ListenableFuture dataFuture =
                    source.cache.get(source.identityProvider.getIdentity());

            PanelDataCallable call =
                    new PanelDataCallable(source);

            long traceToken = Tracing.sequence;
            ContextSupplier holder = ContextSource.current;
            ContextSnapshot scope = (ContextSnapshot) holder.get();

            ContextElement ctx = scope.element;
            // Each stage takes the context of the current trace frame on this thread, and a new
            // one is created when that context is null or the empty sentinel.
            if (ctx == null || ctx == ContextEmpty.SENTINEL) {
                ctx = ContextFactory2.fromSnapshot(scope);
            }

            Executor executor = source.executor;

            TimeoutFuture timed =
                    new TimeoutFuture(ctx, call);

            int base = FutureConstants.MODE;

            FutureListener listener =
                    new FutureListener(dataFuture, timed);

            FutureBase t = listener;

            executor.getClass();
            DirectExecutor direct = DirectExecutor.INSTANCE;

            // A non-direct executor is wrapped so each command runs through
            // FutureHelper.executeOrFail together with the listener future.
            Executor finalExec = (executor != direct)
                    ? (command -> FutureHelper.executeOrFail(executor, t, command))
                    : executor;

            // In the first stage, PanelDataCallable runs on the data source's executor once the
            // cached future completes.
            dataFuture.addListener(listener, finalExec);

            ListenableFutureWrapper wrapped =
                    new ListenableFutureWrapper(listener);

            PanelRemovalFunction removal =
                    new PanelRemovalFunction();

            ContextSnapshot scope2 = (ContextSnapshot) holder.get();

            ContextElement ctx2 = scope2.element;
            if (ctx2 == null || ctx2 == ContextEmpty.SENTINEL) {
                ctx2 = ContextFactory2.fromSnapshot(scope2);
            }

            ListenableFuture base2 = wrapped.delegate;

            TracedAsyncFunction tracing =
                    new TracedAsyncFunction(ctx2, removal);

            // The second stage applies PanelRemovalFunction and listens with
            // DirectExecutor.INSTANCE.
            FutureListener chain =
                    new FutureListener(base2, tracing);

            base2.addListener(chain, direct);

            ListenableFutureWrapper wrapped2 =
                    new ListenableFutureWrapper(chain);

            // The third stage passes the uuid and the target found above, which may be null, to
            // PanelRestoreFunction.
            PanelRestoreFunction restore =
                    new PanelRestoreFunction(uuid, target);

            ListenableFuture baseRestore =
                    wrapped2.delegate;

            ContextSnapshot scope3 = (ContextSnapshot) holder.get();

            ContextElement ctx3 = scope3.element;
            if (ctx3 == null || ctx3 == ContextEmpty.SENTINEL) {
                ctx3 = ContextFactory2.fromSnapshot(scope3);
            }

            TimeoutFuture timedRestore =
                    new TimeoutFuture(ctx3, restore);

            FutureListener listenerRestore =
                    new FutureListener(baseRestore, timedRestore);

            baseRestore.addListener(listenerRestore, direct);

            future = new ListenableFutureWrapper(listenerRestore);
        }

        LifecycleOwner lifecycleProvider = controller1.lifecycleProvider;
        RestoreErrorLogger errorLogger = new RestoreErrorLogger();
        RestoredStateOpener opener = new RestoredStateOpener(controller1);
        Executor unusedExecutor = BackgroundExecutors.lock;
        Lifecycle lifecycle = lifecycleProvider.getLifecycle();
        Lifecycle.State resumed = Lifecycle.State.RESUMED;
        // Any thread other than the main looper's throws IllegalStateException before the callback
        // is built.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }

        LifecycleAwareCallback lifecycleCallback =
                new LifecycleAwareCallback(resumed, lifecycle, opener, errorLogger);

        Executor bgExec = BackgroundExecutors.lock;

        long traceToken2 = Tracing.sequence;
        ContextSnapshot scope4 = (ContextSnapshot) ContextSource.current.get();

        ContextElement ctx4 = scope4.element;
        if (ctx4 == null || ctx4 == ContextEmpty.SENTINEL) {
            ctx4 = ContextFactory2.fromSnapshot(scope4);
        }

        TracedCallback tracingCb =
                new TracedCallback(ctx4, lifecycleCallback);

        // Both paths end here: the immediate future and the chained one notify the traced callback
        // on BackgroundExecutors.lock.
        future.addListener(new ListenerRunnable(future, tracingCb), bgExec);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
