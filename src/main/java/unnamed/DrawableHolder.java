/*
 * Holds the font delegate an ElementsDrawable paints its text layers with, made with the
 * composition from the drawable's callbackHolder.
 */
package unnamed;

import com.airbnb.lottie.FontAssetDelegate;

public final class DrawableHolder {
    public FontAssetDelegate delegate;

    public DrawableHolder(FontAssetDelegate delegate) {
        this.delegate = delegate;
    }
}
