/*
 * Bridges an animation's text layers to the element it is shown for: it resolves the typeface of
 * a font family and style (Bold, Italic, Bold Italic or regular), made once per family and style
 * for the process (kept under the shared lock).
 */
package unnamed;

import android.graphics.Typeface;
import java.util.HashMap;
import java.util.Map;

public final class ElementBridge {
    public static final Object shared = new Object();
    private static final Map typefaces = new HashMap();

    public final ElementSource source;
    public final ImageTransformConfig logger;

    public ElementBridge(ElementSource source, ImageTransformConfig logger) {
        this.source = source;
        this.logger = logger;
    }

    public Typeface typeface(String family, String style) {
        int typefaceStyle = Typeface.NORMAL;
        if (style != null) {
            boolean bold = style.contains("Bold");
            boolean italic = style.contains("Italic");
            typefaceStyle = bold && italic ? Typeface.BOLD_ITALIC : bold ? Typeface.BOLD : italic ? Typeface.ITALIC : Typeface.NORMAL;
        }
        String key = family + "/" + typefaceStyle;
        synchronized (shared) {
            Typeface typeface = (Typeface) typefaces.get(key);
            if (typeface == null) {
                typeface = Typeface.create(family, typefaceStyle);
                typefaces.put(key, typeface);
            }
            return typeface;
        }
    }
}
