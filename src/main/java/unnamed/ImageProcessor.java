/*
 * Turns a loaded image of an image element into the one shown, as the element's image processor
 * extension asks (DrawableDecorator looks the processor up by the extension's number among the
 * services' image processors): any drawable, or a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

public interface ImageProcessor {
    Drawable processDrawable(MessageWrapper extension, Drawable drawable, ScaleType scaleType, ElementsServices services);

    Drawable processBitmap(MessageWrapper extension, Bitmap bitmap, ScaleType scaleType, ElementsServices services);
}
