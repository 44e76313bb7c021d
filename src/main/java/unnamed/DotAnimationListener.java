/*
 * When a dot's animation ends, this listener returns that dot to the strip's normal size and
 * background at full scale. It then shrinks the strip child at the stored index to 0.01 and hands
 * it to HighlightDotListener, which makes it the selected dot. The two listeners therefore run in
 * sequence: this one restores the old dot, and the next one highlights the new one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.youtube.unplugged.widget.PageIndicatorStrip;

public final class DotAnimationListener extends AnimatorListenerAdapter {
    final View dot;
    final int index;
    final PageIndicatorStrip strip;

    public DotAnimationListener(PageIndicatorStrip strip, View view, int n) {
        this.dot = view;
        this.index = n;
        this.strip = strip;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        View view = this.dot;
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        PageIndicatorStrip strip = this.strip;
        layoutParams.height = strip.dotSize;
        view.getLayoutParams().width = strip.dotSize;
        view.setBackground(strip.dotBackground);
        // Clearing the listener stops this reset animation from calling onAnimationEnd again.
        view.animate().setListener(null).scaleX(1.0f).scaleY(1.0f).start();
        View child = strip.getChildAt(this.index);
        child.animate().scaleX(0.01f).scaleY(0.01f).setListener(new HighlightDotListener(this, child)).setDuration(strip.animationDuration).start();
    }
}
