/*
 * Draws an animation composition: state plays it (CompositionState) and lottie's drawable paints
 * the frame state is at, scaled to this drawable's bounds. What is asked before the composition
 * has loaded waits in pendingActions and runs when it arrives. The font and image delegates go to
 * the holders made with the composition (drawableHolder, imageHolder), whose delegates the
 * painting uses. With system animations off (animatorEnabled false) resuming jumps to the end of
 * the range. callbackKey is the drawable's own animator listener: it paints again when the
 * animation starts, repeats or ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import com.airbnb.lottie.FontAssetDelegate;
import com.airbnb.lottie.LottieDrawable;
import java.util.ArrayList;

public final class ElementsDrawable extends Drawable {
    public Composition composition;
    public final ArrayList pendingActions = new ArrayList();
    public final CompositionState state = new CompositionState(this::invalidateSelf);
    public FontAssetDelegate callbackHolder;
    public DrawableHolder drawableHolder;
    public com.airbnb.lottie.ImageAssetDelegate imageAssetDelegate;
    public ImageLayerHolder imageHolder;
    public boolean animatorEnabled = true;
    public final Animator.AnimatorListener callbackKey = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            invalidateSelf();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
            invalidateSelf();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            invalidateSelf();
        }
    };
    private final LottieDrawable renderer = new LottieDrawable();

    public ElementsDrawable() {
        state.listeners.add(callbackKey);
    }

    public void setComposition(Composition composition) {
        this.composition = composition;
        renderer.setComposition(composition.lottie);
        state.setComposition(composition);
        this.drawableHolder = new DrawableHolder(callbackHolder);
        this.imageHolder = new ImageLayerHolder(imageAssetDelegate);
        ArrayList actions = new ArrayList(pendingActions);
        pendingActions.clear();
        for (Object action : actions) {
            ((Runnable) action).run();
        }
        invalidateSelf();
    }

    private float frameAt(float progress) {
        return composition.startFrame + progress * (composition.endFrame - composition.startFrame);
    }

    /** Moves to the progress (0 the first frame, 1 the last). */
    public void setProgress(float progress) {
        if (composition == null) {
            pendingActions.add((Runnable) () -> setProgress(progress));
            return;
        }
        state.setFrame(frameAt(progress));
    }

    /** Plays only between the two progress values. */
    public void setRange(float minProgress, float maxProgress) {
        if (composition == null) {
            pendingActions.add((Runnable) () -> setRange(minProgress, maxProgress));
            return;
        }
        state.setMinAndMaxFrame(frameAt(minProgress), frameAt(maxProgress));
    }

    /** Plays only between the two frames. */
    public void setRange(int minFrame, int maxFrame) {
        state.setMinAndMaxFrame(minFrame, maxFrame);
    }

    public void pause() {
        state.pause();
    }

    public void resume() {
        if (composition == null) {
            pendingActions.add((Runnable) this::resume);
            return;
        }
        if (animatorEnabled) {
            state.resume();
        } else {
            state.setFrame(state.speed < 0 ? state.getMinFrame() : state.getMaxFrame());
        }
    }

    /** Drops the composition and what waited for it, and stops playing. */
    public void reset() {
        state.cancel();
        this.composition = null;
        this.drawableHolder = null;
        this.imageHolder = null;
        pendingActions.clear();
        renderer.clearComposition();
        state.clearComposition();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (composition == null) {
            return;
        }
        if (drawableHolder != null) {
            renderer.setFontAssetDelegate(drawableHolder.delegate);
        }
        if (imageHolder != null) {
            renderer.setImageAssetDelegate(imageHolder.assetDelegate);
        }
        renderer.setBounds(getBounds());
        renderer.setProgress(composition.lottie.getProgressForFrame(state.progress));
        renderer.draw(canvas);
    }

    @Override
    public int getIntrinsicWidth() {
        return composition == null ? -1 : composition.bounds.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return composition == null ? -1 : composition.bounds.height();
    }

    @Override
    public void setAlpha(int alpha) {
        renderer.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        renderer.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
