/*
 * Holds either a typeface or a style id. The typeface constructor sets the id to 0, and the id
 * constructor leaves the typeface null.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceStyle {
    public final Typeface typeface;
    public final int styleId;

    // From a typeface
    public TypefaceStyle(Typeface typeface) {
        this.typeface = typeface;
        this.styleId = 0;
    }

    // From a style id
    public TypefaceStyle(int styleId) {
        this.typeface = null;
        this.styleId = styleId;
    }
}
