/*
 * Loads the typeface of a text style resource, or returns null when it has none to give.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadTypeface(Context context, int styleResId);
}
