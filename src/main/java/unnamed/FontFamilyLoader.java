/*
 * Loads the typeface of a font family at a weight and slant, or null when it has none, so that
 * TypefaceResolver falls back to the platform. (The tree's FontLoader loads fonts by resource id,
 * another class.)
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface FontFamilyLoader {
    Typeface loadTypeface(Context context, String family, int weight, boolean italic);
}
