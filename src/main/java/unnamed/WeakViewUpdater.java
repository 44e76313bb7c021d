package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewUpdater {

    /**
     * Held weakly so this updater does not keep the view alive. Once the view is collected, calls
     * do nothing.
     */
    public final WeakReference viewRef;

    public WeakViewUpdater(View view) {
        viewRef = new WeakReference(view);
    }

    public final void setUpdateCallback(AnimationSource animationSource) {
        View view = (View) viewRef.get();
        if (view != null) {
            // A null source clears any existing update listener on the view.
            UpdateListener updateListener = animationSource != null ? new UpdateListener(animationSource) : null;
            view.animate().setUpdateListener(updateListener);
        }
    }
}
