/*
 * A text direction heuristic, as BidiFormatter uses it: a(text, start, count) is true when that
 * stretch of the text reads right to left. TextDirectionHeuristics holds the ones BidiFormatter
 * uses.
 */
package unnamed;

public interface TextDirectionHeuristic {
    boolean a(CharSequence text, int start, int count);
}
