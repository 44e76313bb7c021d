/*
 * Lifecycle observer that acts only on destroy, where it clears the host's placeholderView; every
 * other callback is empty, so it has no effect until then.
 */
package unnamed;

final class TransitionListener2 implements ScreenLifecycleObserver {
    final NavigationHost host;

    public TransitionListener2(NavigationHost host) {
        this.host = host;
    }

    @Override
    public final void onCreate(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onDestroy(LifecycleSource lifecycleSource) {
        host.placeholderView = null;
    }

    @Override
    public final void onStart(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onResume(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onPause(LifecycleSource lifecycleSource) {
    }

    @Override
    public final void onStop() {
    }
}
