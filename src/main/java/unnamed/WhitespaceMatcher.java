package unnamed;

import com.google.common.base.CharMatcher;

/**
 * Matches Unicode whitespace (Guava's CharMatcher.whitespace()). Its table has 32 entries: a
 * character c is whitespace when the table's entry at (1682554634 * c) >>> SHIFT is c.
 */
public final class WhitespaceMatcher extends CharMatcherBase {
    public static final WhitespaceMatcher INSTANCE = new WhitespaceMatcher();
    public static final int SHIFT = Integer.numberOfLeadingZeros(32 - 1);

    private WhitespaceMatcher() {
    }

    @Override
    public int indexIn(CharSequence sequence, int start) {
        return CharMatcher.whitespace().indexIn(sequence, start);
    }
}
