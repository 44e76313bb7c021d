/*
 * Once a dot's animation ends, the dot view is removed from the page indicator strip. The listener
 * is then detached from the dot's animator, so a later animation on the same view does not repeat
 * the removal.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

public final class DotRemovalListener extends AnimatorListenerAdapter {
    final View dot;
    final PageIndicatorStrip strip;

    public DotRemovalListener(PageIndicatorStrip pageIndicatorStrip, View view) {
        this.dot = view;
        this.strip = pageIndicatorStrip;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PageIndicatorStrip pageIndicatorStrip = this.strip;
        View view = this.dot;
        pageIndicatorStrip.removeView(view);
        view.animate().setListener(null);
    }
}
