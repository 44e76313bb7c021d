/*
 * Carries a peered fragment's lifecycle over to the registry the fragment hands out as its
 * lifecycle: each event of the fragment's own lifecycle is handled by the registry, in the
 * fragment's current trace.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public final class PeerLifecycleObserver implements LifecycleEventObserver {
    public final FragmentTracer traceState;
    public final LifecycleRegistry registry;

    public PeerLifecycleObserver(FragmentTracer traceState, LifecycleRegistry registry) {
        this.traceState = traceState;
        this.registry = registry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        TraceScope traceScope = traceState.openCurrent();
        try {
            registry.handleLifecycleEvent(event);
        } finally {
            traceScope.close();
        }
    }
}
