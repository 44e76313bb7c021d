/*
 * androidx.core's ViewPropertyAnimatorCompat update hook, decompiled here: the view's animator
 * reports each frame to the listener with the view; AnimationSource is
 * ViewPropertyAnimatorUpdateListener and UpdateListener its frame callback.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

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

    public final void setUpdateCallback(ViewPropertyAnimatorUpdateListener animationSource) {
        View view = (View) viewRef.get();
        if (view != null) {
            // A null source clears any existing update listener on the view.
            ValueAnimator.AnimatorUpdateListener updateListener = animationSource != null ? animator -> animationSource.onAnimationUpdate(view) : null;
            view.animate().setUpdateListener(updateListener);
        }
    }
}
