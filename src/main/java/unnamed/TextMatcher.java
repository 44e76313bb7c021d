/*
 * Single-method check on a character region given by a start and an end index.
 */
package unnamed;

public interface TextMatcher {
    boolean matchesRange(CharSequence text, int searchStart, int regionEnd);
}
