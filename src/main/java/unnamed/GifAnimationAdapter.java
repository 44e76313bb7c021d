/*
 * The animation adapter of Glide's GifDrawable: its end is the drawable's animation end.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class GifAnimationAdapter implements AnimationAdapter {
    private final GifDrawable drawable;

    public GifAnimationAdapter(GifDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void start() {
        this.drawable.start();
    }

    @Override
    public final void stop() {
        this.drawable.stop();
    }

    @Override
    public final void setCallback(AnimationStateCallback callback) {
        this.drawable.clearAnimationCallbacks();
        if (callback != null) {
            this.drawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    callback.onAnimationEnd();
                }
            });
        }
    }
}
