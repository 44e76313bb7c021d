/*
 * What shows a video's thumbnails (ThumbnailHost.host): the large and the small bitmap that
 * ThumbnailLoader delivers, null both when there is no thumbnail.
 */
package unnamed;

import android.graphics.Bitmap;

public interface ThumbnailDisplay {
    void setBitmaps(Bitmap largeBitmap, Bitmap smallBitmap);
}
