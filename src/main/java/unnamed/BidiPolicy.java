package unnamed;

import android.text.TextDirectionHeuristic;

/**
 * How a bidi formatter finds the direction of a text: a platform TextDirectionHeuristic.
 */
public final class BidiPolicy {
    public final TextDirectionHeuristic heuristic;

    public BidiPolicy(TextDirectionHeuristic heuristic) {
        this.heuristic = heuristic;
    }
}
