package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.unplugged.widget.CheckInterestOverlayLayout;

/**
 * Drives the overlay's fade: the scrim and the check mark take the animated fraction as their
 * alpha, so reversing the fade hides both.
 */
public final class FadeAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final CheckInterestOverlayLayout overlay;

    public FadeAnimatorUpdateListener(CheckInterestOverlayLayout overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (Float) animation.getAnimatedValue();
        overlay.backgroundView.setAlpha(alpha);
        overlay.checkAnimation.setAlpha(alpha);
    }
}
