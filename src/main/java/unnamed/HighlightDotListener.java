/*
 * Second step of the dot swap started by DotAnimationListener. When the new dot's shrink to 0.01
 * ends, the dot takes the strip's selected size and background while it is nearly invisible. It
 * then grows to 1.3 scale over the strip's animation duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

final class HighlightDotListener extends AnimatorListenerAdapter {
    final View dot;
    final DotAnimationListener owner;

    public HighlightDotListener(DotAnimationListener owner, View dot) {
        this.dot = dot;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.dot;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        PageIndicatorStrip strip = this.owner.strip;
        layoutParams.height = strip.selectedDotSize;
        view.getLayoutParams().width = strip.selectedDotSize;
        view.setBackground(strip.selectedDotBackground);
        // Clearing the listener stops this handler from running again when the grow animation
        // ends.
        view.animate().setListener(null).scaleX(1.3F).scaleY(1.3F).setDuration(strip.animationDuration).start();
    }
}
