/*
 * Immutable key for a font request made of a family name, a numeric weight and an italic flag.
 * equals, hashCode and toString each work field by field. TypefaceResolver.resolveTypeface reads
 * these three fields to load or build a Typeface. A null family matches only another null family.
 */
package unnamed;

import java.util.Objects;

final class FontKey extends RecordBase {
    public final String family;
    public final boolean italic;
    public final int weight;

    /**
     * Arguments come in the order family, weight, italic, which differs from the order the fields
     * are declared in.
     */
    public FontKey(String str, int i, boolean z) {
        this.family = str;
        this.weight = i;
        this.italic = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontKey) {
            FontKey fontKey = (FontKey) obj;
            if (this.italic == fontKey.italic && this.weight == fontKey.weight && Objects.equals(this.family, fontKey.family)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        boolean z = this.italic;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; weight and
        // family are then folded in with the usual 31 multiplier, and a null family adds 0.
        return (((((z ? 1231 : 1237) * 31) + this.weight) * 31) + Objects.hashCode(this.family));
    }

    @Override
    public final String toString() {
        Object[] values = {this.family, Integer.valueOf(this.weight), Boolean.valueOf(this.italic)};
        String[] names = "family;weight;italic".split(";");
        StringBuilder builder = new StringBuilder("xzx[");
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
