/*
 * Binds an image message to an image view: image is the message shown, loader loads it into the
 * view.
 */
package unnamed;

import android.widget.ImageView;

public final class ImageBinding {
    public final ImageView view;
    public final ImageViewLoader loader;
    public ImageSource image;

    public ImageBinding(ImageView view) {
        this.view = view;
        this.loader = new ImageViewLoader(view);
    }

    /** Shows image: keeps it and loads its URL (ImageUrlResolver's) into the view; callback may be null. */
    public void bind(ImageSource image, ImageLoadCallback callback) {
        this.image = image;
        this.loader.load(ImageUrlResolver.resolve(image), callback);
    }
}
