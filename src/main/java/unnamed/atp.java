/*
 * A text direction heuristic, as ato uses it: a(text, start, count) is true when that stretch of
 * the text reads right to left. atw holds the ones ato uses.
 */
package unnamed;

public interface atp {
    boolean a(CharSequence text, int start, int count);
}
