/*
 * An image processor with an entry point of its own for drawables, which DrawableDecorator takes
 * when its caller asks for it; for bitmaps the decorator builds a ProcessedBitmapDrawable with the
 * processor's logger and has configure set it up from the extension message.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView.ScaleType;

import com.google.android.libraries.multiplatform.elements.ElementsServices;

public abstract class ImageProcessorExtension implements ImageProcessor {
    public final ImageTransformConfig logger;

    protected ImageProcessorExtension(ImageTransformConfig logger) {
        this.logger = logger;
    }

    public abstract Drawable applyToDrawable(MessageWrapper extension, Drawable drawable, ScaleType scaleType,
            ElementsServices services, boolean fetchLogger);

    /**
     * Sets up a processed bitmap from the extension message. No file shows a field of the message,
     * so nothing is taken from it and the drawable keeps what it was built with.
     */
    public static void configure(ProcessedBitmapDrawable drawable, MessageWrapper extension, ElementsServices services) {
    }
}
