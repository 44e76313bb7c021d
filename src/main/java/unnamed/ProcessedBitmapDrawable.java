/*
 * A bitmap an image processor extension draws (DrawableDecorator builds it, then the extension
 * configures it from its message): a PlaceholderDrawable whose bitmap is filtered when scaled only
 * while the flag it is built with is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView.ScaleType;

public final class ProcessedBitmapDrawable extends PlaceholderDrawable {

    public ProcessedBitmapDrawable(Bitmap bitmap, ScaleType scaleType, ImageTransformConfig logger, boolean filterBitmap) {
        super(bitmap, scaleType, logger);
        this.paint.setFilterBitmap(filterBitmap);
    }
}
