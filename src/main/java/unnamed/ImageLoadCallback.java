/*
 * Told how an image load ends: runs onLoaded (when given) once the image is ready; a failed load
 * leaves the view as it was.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ImageLoadCallback implements RequestListener<Drawable> {
    public final Runnable onLoaded;

    public ImageLoadCallback(Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        if (this.onLoaded != null) {
            this.onLoaded.run();
        }
        return false;
    }
}
