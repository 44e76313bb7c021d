/*
 * Turns an activity's resource configuration into an Rx create source. On subscription it passes
 * the current Configuration to the emitter's b and registers a ConfigListener on the activity.
 * Unregistering that listener is wrapped in an RxActionDisposable, which is passed with the
 * emitter to RxDisposableHelper.c.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentCallbacks;

import java.util.concurrent.atomic.AtomicReference;

public final class ActivityConfigObservable implements RxOnSubscribe {
    public final Activity activity;

    public ActivityConfigObservable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(RxEmitter ref) {
        // When the emitter is already DISPOSED, nothing is passed and no callbacks are registered,
        // so a cancelled subscription leaves nothing attached to the activity.
        if (((RxObservableCreateEmitter) ref).get() != RxDisposableHelper.DISPOSED) {
            // Send an initial value
            Activity activity = this.activity;
            ref.b(activity.getResources().getConfiguration());

            ComponentCallbacks callbacks = new ConfigListener(ref);
            activity.registerComponentCallbacks(callbacks);
            RxActionDisposable disposable = new RxActionDisposable((RxAction) () -> activity.unregisterComponentCallbacks(callbacks));

            RxDisposableHelper.c((AtomicReference) ref, disposable);
        }
    }
}
