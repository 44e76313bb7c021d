/*
 * Shows a local resource an ImageLoadRunnable loaded off the main thread, on the main thread, as
 * the runnable does when it runs there: unless the load was cancelled meanwhile.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

public final class DrawableApplyTask implements Runnable {
    private final ImageTarget target;
    private final Drawable drawable;
    private final ScaleType scaleType;

    public DrawableApplyTask(ImageTarget target, Drawable drawable, ScaleType scaleType) {
        this.target = target;
        this.drawable = drawable;
        this.scaleType = scaleType;
        target.pendingDrawable = drawable;
    }

    @Override
    public final void run() {
        if (!this.target.cancelled.get()) {
            this.target.applyDrawable(this.drawable, this.scaleType);
            this.target.pendingDrawable = null;
            this.target.setPending(null);
        }
    }
}
