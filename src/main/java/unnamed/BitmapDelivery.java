/*
 * Takes the large and small thumbnail bitmaps that ThumbnailLoader delivers when flag 45737166 is
 * on, in place of the thumbnail host; null bitmaps mean there is no thumbnail.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapDelivery {
    void deliver(Bitmap largeBitmap, Bitmap smallBitmap);
}
