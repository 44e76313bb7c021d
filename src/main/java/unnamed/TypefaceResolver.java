/*
 * Turns a FontKey into a Typeface, trying the font loader first and falling back to platform
 * Typeface.create calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.LruCache;

public final class TypefaceResolver {
    public final FontFamilyLoader fontProvider;
    public final LruCache typefaceCache = new LruCache(128);

    public TypefaceResolver(FontFamilyLoader fontLoader) {
        this.fontProvider = fontLoader;
    }

    public final Typeface resolveTypeface(Context context, FontKey fontKey) {
        String str = fontKey.family;
        int i = fontKey.weight;
        boolean z = fontKey.italic;
        Typeface typeface = this.fontProvider.loadTypeface(context, str, i, z);
        // Fallback example: weight 0 with italic set builds the normalized family with style 2
        // (ITALIC). Weight 700 builds the normalized family in normal style and then asks
        // Typeface.create for weight 700 with the italic flag.
        return typeface == null ? i == 0 ? Typeface.create(FontFamilies.normalize(str), true != z ? 0 : 2) : Typeface.create(Typeface.create(FontFamilies.normalize(str), 0), i, z) : typeface;
    }
}
