/*
 * Fans out request-finished events to two listener groups and holds back setup actions until
 * someone is listening. A fixed set comes lazily from an injected provider, while other listeners
 * register and unregister at run time. broadcastRequestFinished calls the fixed set first and then
 * the run-time ones. runWhenListenersActive runs an action at once when the fixed set is non-empty
 * or a run-time listener has already been added; otherwise it queues the action until
 * addRequestFinishedListener first succeeds. pendingActions serves as both the queue and the lock
 * for the queue and its flag.
 */
package com.google.android.libraries.youtube.net.listener;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class NetEventNotifierImpl implements EventNotifier, RequestFinishedEventPublisher, ListenerActivation {

    @Deprecated
    public static final String TAG = "NetEventNotifierImpl";

    private static final NetEventNotifierImpl$Companion Companion = new NetEventNotifierImpl$Companion(null);

    private final Provider staticRequestFinishedListenersProvider;

    /**
     * Iteration works on a snapshot, so listeners can be added or removed from other threads
     * mid-broadcast without disturbing a loop already running.
     */
    private final CopyOnWriteArraySet dynamicRequestFinishedListeners;

    /**
     * PUBLICATION mode lets concurrent first calls run the provider more than once, but only one
     * result is kept; if the provider throws, the error is logged and an empty set is cached for
     * good, leaving the fixed group empty.
     */
    private final Lazy resolvedStaticRequestFinishedListenersLazy;

    /**
     * Actions queued before activation; read and written only while synchronized on this list.
     */
    private final List pendingActions;
    /**
     * Set by the first successful add and never reset, so removing every listener afterwards does
     * not bring queuing back.
     */
    private boolean dynamicListenerAdded;

    public NetEventNotifierImpl(Provider staticRequestFinishedListenersProvider) {
        this.staticRequestFinishedListenersProvider = staticRequestFinishedListenersProvider;
        this.dynamicRequestFinishedListeners = new CopyOnWriteArraySet();
        this.resolvedStaticRequestFinishedListenersLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> {
            Set set;
            try {
                Object obj = this.staticRequestFinishedListenersProvider.get();
                set = (Set) obj;
            } catch (Exception e) {
                Log.e(NetEventNotifierImpl.TAG, "Failed to instantiate static RequestFinishedListeners from Provider", e);
                set = SetsKt.emptySet();
            }
            return set;
        });
        this.pendingActions = new ArrayList();
    }

    /**
     * A listener's exception is logged and swallowed so the remaining listeners still get the
     * event.
     */
    private final void dispatchToRequestFinishedListener(RequestFinishedListener listener, RequestFinishedInfo requestInfo) {
        try {
            listener.onRequestFinished(requestInfo);
        } catch (Exception e) {
            Log.e(TAG, "RequestFinishedListener threw exception", e);
        }
    }

    private final Set getResolvedStaticRequestFinishedListeners() {
        return (Set) this.resolvedStaticRequestFinishedListenersLazy.getValue();
    }

    /**
     * Returns true while the fixed set is still unresolved, so the first broadcast forces it to
     * resolve; after that, returns true only if either group has a member.
     */
    private final boolean hasRequestFinishedListeners() {
        return !this.dynamicRequestFinishedListeners.isEmpty() ||
                !this.resolvedStaticRequestFinishedListenersLazy.isInitialized() ||
                !getResolvedStaticRequestFinishedListeners().isEmpty();
    }

    /**
     * Failures are logged rather than rethrown so one bad action cannot stop the rest of the
     * queue.
     */
    private final void runAction(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            Log.e(TAG, "Pending action threw exception", e);
        }
    }

    /**
     * Runs at most once: the first call flips the flag, copies and clears the queue under the
     * lock, then runs the copy outside the lock. An action that calls runWhenListenersActive
     * therefore sees the flag set and runs directly instead of being queued again.
     */
    private final void runPendingActions() {
        Iterable listCopy;
        synchronized (this.pendingActions) {
            if (this.dynamicListenerAdded) {
                return;
            }
            this.dynamicListenerAdded = true;
            listCopy = CollectionsKt.toList(this.pendingActions);
            this.pendingActions.clear();
        }
        Iterator it = listCopy.iterator();
        while (it.hasNext()) {
            runAction((Runnable) it.next());
        }
    }

    @Override // com.google.android.libraries.youtube.net.listener.EventNotifier
    public void addRequestFinishedListener(RequestFinishedListener listener) {
        // add returns false for a listener already present, so re-adding one neither duplicates
        // delivery nor touches the queue.
        if (this.dynamicRequestFinishedListeners.add(listener)) {
            runPendingActions();
        }
    }

    @Override // com.google.android.libraries.youtube.net.listener.RequestFinishedEventPublisher
    public void broadcastRequestFinished(RequestFinishedInfo requestInfo) {
        // When neither group has a member after resolution, the event is dropped.
        if (hasRequestFinishedListeners()) {
            Iterator<RequestFinishedListener> it = getResolvedStaticRequestFinishedListeners().iterator();
            while (it.hasNext()) {
                dispatchToRequestFinishedListener(it.next(), requestInfo);
            }
            Iterator it2 = this.dynamicRequestFinishedListeners.iterator();
            while (it2.hasNext()) {
                Object next = it2.next();
                dispatchToRequestFinishedListener((RequestFinishedListener) next, requestInfo);
            }
        }
    }

    @Override // com.google.android.libraries.youtube.net.listener.EventNotifier
    public void removeRequestFinishedListener(RequestFinishedListener listener) {
        this.dynamicRequestFinishedListeners.remove(listener);
    }

    @Override // com.google.android.libraries.youtube.net.listener.ListenerActivation
    public void runWhenListenersActive(Runnable runnable) {
        // Without static listeners, the action waits until the first dynamic listener is added.
        if (getResolvedStaticRequestFinishedListeners().isEmpty()) {
            // The flag is checked again under the lock so nothing is queued after
            // runPendingActions has drained the queue; if the flag is already set, control falls
            // through and the action runs now.
            synchronized (this.pendingActions) {
                if (!this.dynamicListenerAdded) {
                    this.pendingActions.add(runnable);
                    return;
                }
            }
        }
        // Runs on the caller's thread.
        runAction(runnable);
    }
}
