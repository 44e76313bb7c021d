/*
 * The text direction heuristics ato uses, handed on to androidx core's: a always left to right,
 * b always right to left, c the direction of the first strong character (left to right when there
 * is none), which ato takes as its default.
 */
package unnamed;

import androidx.core.text.TextDirectionHeuristicsCompat;

public final class atw {
    public static final atp a = TextDirectionHeuristicsCompat.LTR::isRtl;
    public static final atp b = TextDirectionHeuristicsCompat.RTL::isRtl;
    public static final atp c = TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR::isRtl;

    private atw() {
    }
}
