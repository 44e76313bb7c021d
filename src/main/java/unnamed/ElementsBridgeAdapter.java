/*
 * The font delegate of an ElementsDrawable while the bridge flag is on: text layers take their
 * typeface from the ElementBridge.
 */
package unnamed;

import android.graphics.Typeface;
import com.airbnb.lottie.FontAssetDelegate;

public final class ElementsBridgeAdapter extends FontAssetDelegate {
    private final ElementBridge bridge;

    public ElementsBridgeAdapter(ElementBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public Typeface fetchFont(String fontFamily, String fontStyle, String fontName) {
        return bridge.typeface(fontFamily, fontStyle);
    }
}
