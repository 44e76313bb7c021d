/*
 * Orders CharacterStyle spans of one Spanned in the same way as SpanOrderComparator: by start
 * ascending, then by end descending.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.CharacterStyle;

import java.util.Comparator;

public final class SpanOrderComparatorCopy implements Comparator {
    public final Spanned spanned;

    public SpanOrderComparatorCopy(Spanned spanned) {
        this.spanned = spanned;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        CharacterStyle characterStyle = (CharacterStyle) obj;
        CharacterStyle characterStyle2 = (CharacterStyle) obj2;
        String[] names = TextLayoutSupport.names;
        int compare = Integer.compare(this.spanned.getSpanStart(characterStyle), this.spanned.getSpanStart(characterStyle2));
        // The arguments to the tie-break are swapped, so with equal starts [4, 10) sorts before
        // [4, 6), because Integer.compare(6, 10) is negative when a is [4, 10).
        return compare == 0 ? Integer.compare(this.spanned.getSpanEnd(characterStyle2), this.spanned.getSpanEnd(characterStyle)) : compare;
    }
}
