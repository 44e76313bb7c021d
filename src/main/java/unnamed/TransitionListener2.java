/*
 * Lifecycle observer that acts only on destroy, where it clears the host's placeholderView; every
 * other callback is empty, so it has no effect until then.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class TransitionListener2 implements DefaultLifecycleObserver {
    final NavigationHost host;

    public TransitionListener2(NavigationHost host) {
        this.host = host;
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleSource) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleSource) {
        host.placeholderView = null;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleSource) {
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleSource) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleSource) {
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleSource) {
    }
}
