/*
 * Finds the word around a text offset using a word BreakIterator that is created lazily and fed
 * through a reusable CharSequenceIterator. findWordRange clamps the offset and picks the word that
 * the offset starts, ends or falls inside. It then trims characters that are neither letters nor
 * digits from both ends. The result goes into one two-element array that each call overwrites, so
 * callers must copy it before the next call. The iterators and the array are per-instance state
 * shared by all calls.
 */
package unnamed;

import android.text.TextUtils;

import java.text.BreakIterator;

final class WordRangeFinder {
    private BreakIterator wordIterator;
    private CharSequenceIterator charIterator;
    private final int[] range = new int[2];

    public WordRangeFinder() {}

    public final BreakIterator getWordBreakIterator(CharSequence charSequence) {
        BreakIterator breakIterator = this.wordIterator;
        if (breakIterator == null) {
            breakIterator = BreakIterator.getWordInstance();
            this.wordIterator = breakIterator;
        }
        CharSequenceIterator iterator = this.charIterator;
        if (iterator == null) {
            iterator = new CharSequenceIterator();
            this.charIterator = iterator;
        }
        // The reused iterator is pointed at the new text and rewound before setText hands it to
        // the BreakIterator.
        iterator.text = charSequence;
        iterator.end = charSequence.length();
        iterator.index = 0;
        breakIterator.setText(iterator);
        return breakIterator;
    }

    final int[] findWordRange(CharSequence charSequence, int i) {
        int following;
        // Empty or null text yields {0, 0} without touching the iterators.
        if (TextUtils.isEmpty(charSequence)) {
            int[] iArr = this.range;
            iArr[0] = 0;
            iArr[1] = 0;
            return iArr;
        }
        int length = charSequence.length();
        // Clamps the offset to [0, length]: -5 becomes 0, and 99 on a 10-character text becomes
        // 10.
        int max2 = Math.max(0, Math.min(i, length));
        BreakIterator wordBreakIterator = getWordBreakIterator(charSequence);
        // Example with "hi there": offset 3 starts the letter 't', giving [3, following(3)] = [3,
        // 8]. Offset 2 follows the letter 'i', giving [preceding(2), 2] = [0, 2].
        if (wordBreakIterator.isBoundary(max2)) {
            if (max2 < length && Character.isLetterOrDigit(charSequence.charAt(max2))) {
                following = wordBreakIterator.following(max2);
            } else if (max2 > 0 && Character.isLetterOrDigit(charSequence.charAt(max2 - 1))) {
                following = max2;
                max2 = wordBreakIterator.preceding(max2);
            } else {
                int preceding = wordBreakIterator.preceding(max2);
                following = wordBreakIterator.following(max2);
                max2 = preceding;
            }
        } else {
            int preceding = wordBreakIterator.preceding(max2);
            following = wordBreakIterator.following(max2);
            max2 = preceding;
        }
        // -1 is BreakIterator.DONE: with no boundary before, the start is 0, and with none after,
        // the end is length.
        int i2 = max2 == -1 ? 0 : max2;
        if (following == -1) {
            following = length;
        }
        // The two trimming loops can meet, leaving an empty range with both entries equal when no
        // letter or digit lies between the boundaries.
        while (i2 < following && !Character.isLetterOrDigit(charSequence.charAt(i2))) {
            i2++;
        }
        while (following > i2 && !Character.isLetterOrDigit(charSequence.charAt(following - 1))) {
            following--;
        }
        int[] iArr2 = this.range;
        iArr2[0] = i2;
        iArr2[1] = following;
        return iArr2;
    }
}
