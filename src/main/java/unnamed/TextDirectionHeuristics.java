/*
 * The text direction heuristics BidiFormatter uses, handed on to androidx core's: a always left to
 * right, b always right to left, c the direction of the first strong character (left to right when
 * there is none), which BidiFormatter takes as its default.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

public final class TextDirectionHeuristics {
    public static final TextDirectionHeuristic a = TextDirectionHeuristicsCompat.LTR::isRtl;
    public static final TextDirectionHeuristic b = TextDirectionHeuristicsCompat.RTL::isRtl;
    public static final TextDirectionHeuristic c = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR::isRtl;

    private TextDirectionHeuristics() {
    }
}
