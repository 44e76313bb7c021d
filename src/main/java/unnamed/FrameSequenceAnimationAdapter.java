/*
 * The animation adapter of a FrameSequenceDrawable: its end is when the drawable finishes.
 */
package unnamed;

import android.support.rastermill.FrameSequenceDrawable;

public final class FrameSequenceAnimationAdapter implements AnimationAdapter {
    private final FrameSequenceDrawable drawable;

    public FrameSequenceAnimationAdapter(FrameSequenceDrawable drawable) {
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
        this.drawable.setOnFinishedListener(callback == null ? null : finished -> callback.onAnimationEnd());
    }
}
