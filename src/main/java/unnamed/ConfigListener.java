/*
 * Passes each new Configuration from the platform to the emitter's b, unless that emitter has been
 * disposed. Low-memory callbacks are ignored.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

final class ConfigListener implements ComponentCallbacks {
    final RxEmitter ref;

    public ConfigListener(RxEmitter ref) {
        this.ref = ref;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        RxEmitter ref = this.ref;
        if (((RxObservableCreateEmitter) ref).get() != RxDisposableHelper.DISPOSED) {
            ref.b(newConfig);
        }
    }

    @Override
    public final void onLowMemory() {
    }
}
