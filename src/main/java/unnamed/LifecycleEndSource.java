package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The end of a lifecycle as the source of a created stream: sends {@link Lifecycle.Event#ON_DESTROY}
 * once, when the lifecycle is destroyed (at once when it already is), then stops watching. Disposal
 * stops watching too.
 */
public final class LifecycleEndSource implements RxOnSubscribe {
    public final LifecycleWrapper wrapper;

    public LifecycleEndSource(LifecycleWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void a(RxEmitter emitter) {
        Lifecycle lifecycle = this.wrapper.lifecycle;
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            emitter.b(Lifecycle.Event.ON_DESTROY);
            return;
        }
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(androidx.lifecycle.LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    emitter.b(event);
                }
            }
        };
        lifecycle.addObserver(observer);
        RxDisposableHelper.c((AtomicReference) emitter, new RxActionDisposable(() -> lifecycle.removeObserver(observer)));
    }
}
