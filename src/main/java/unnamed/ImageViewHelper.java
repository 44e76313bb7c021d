package unnamed;

import android.view.View;

/**
 * Ties an image view to the view it draws in (for a self-drawing view, the same view twice).
 */
public final class ImageViewHelper {
    public final View imageView;
    public final View host;

    public ImageViewHelper(View imageView, View host) {
        this.imageView = imageView;
        this.host = host;
    }
}
