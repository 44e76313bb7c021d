/*
 * Key made of a system Typeface, a paint variation settings string and a family name, compared
 * field by field. The constructor does not store its last argument, so supportsVariation is false
 * on every instance. For that reason equals and hashCode leave it out, and toString prints a
 * constant false.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class TypefaceKey extends RecordBase {
    public final Typeface systemTypeface;
    public final String paintVariationSettings;
    public final String family;
    public final boolean supportsVariation;

    public TypefaceKey(Typeface typeface, String str, String str2, boolean z) {
        this.systemTypeface = typeface;
        this.paintVariationSettings = str;
        this.family = str2;
        this.supportsVariation = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypefaceKey) {
            TypefaceKey typefaceKey = (TypefaceKey) obj;
            boolean supportsVariation = typefaceKey.supportsVariation;
            if (Objects.equals(this.systemTypeface, typefaceKey.systemTypeface) && Objects.equals(this.paintVariationSettings, typefaceKey.paintVariationSettings) && Objects.equals(this.family, typefaceKey.family)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Typeface typeface = this.systemTypeface;
        String str = this.paintVariationSettings;
        String str2 = this.family;
        // 38347 equals 1237 * 31, the term FontKey.hashCode adds for a false boolean, so the fixed
        // flag is folded in without being read. Null fields add 0.
        return ((((Objects.hashCode(typeface) + 38347) * 31) + Objects.hashCode(str)) * 31) + Objects.hashCode(str2);
    }

    @Override
    public final String toString() {
        // names and values must stay aligned by index; the fourth value is fixed to false to match
        // the field.
        Object[] values = {this.systemTypeface, this.paintVariationSettings, this.family, Boolean.FALSE};
        String[] names = "typeface;paintVariationSettings;family;supportsVariation".split(";");
        StringBuilder builder = new StringBuilder("xzy[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
