package unnamed;

import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the images of the account views (avatars, thumbnails); the account presenters and their
 * factories are handed it.
 */
public interface AccountRepository {
    /** The request factory of the loader's image requests, which options are built on. */
    RequestFactory createRequest();

    /** Loads the image of spec into the view, with the options. */
    void loadImage(ImageView view, ImageSpec spec, RequestFactory options);

    /**
     * Fetches the image at uri with the options and hands its bitmap, or the failure, to callback
     * under the uri (ThumbnailLoader's thumbnails).
     */
    void fetch(Uri uri, ResponseCallback callback, RequestFactory options);
}
