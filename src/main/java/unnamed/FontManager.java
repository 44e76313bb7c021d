/*
 * The font manager the typeface loaders ask for a typeface of a font family at a weight
 * (getTypeface(context, family, weight, flag)), and whether a family's font is there (findFont
 * gives it, or null). It is the host program's: nothing in the tree makes one.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface FontManager {
    Object findFont(int family);

    Typeface getTypeface(Context context, int family, int weight, int flag);
}
