/*
 * Loads an image from its url into one image view (through Glide); an empty url loads nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageViewLoader {
    public final ImageView view;

    public ImageViewLoader(ImageView view) {
        this.view = view;
    }

    public void load(String url, ImageLoadCallback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(this.view).load(url).listener(callback).into(this.view);
    }
}
