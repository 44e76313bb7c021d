/*
 * The other way ThumbnailBitmapCallback makes its large thumbnail (flag 45729396, in place of
 * ThumbnailLoader.scaleBitmap): rotate draws the fetched bitmap into a new one of at most maxSize
 * on each side, keeping its aspect ratio, so the large thumbnail never shares the fetched bitmap,
 * even when it already fits (scaleBitmap then hands back the source itself).
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRotator {
    private BitmapRotator() {
    }

    public static Bitmap rotate(Bitmap source, int maxSize) {
        Bitmap scaled = ThumbnailLoader.scaleBitmap(source, maxSize);
        return scaled != source ? scaled : source.copy(Bitmap.Config.ARGB_8888, false);
    }
}
