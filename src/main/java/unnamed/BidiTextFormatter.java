package unnamed;

import android.text.BidiFormatter;

/**
 * Builds the platform BidiFormatter for a context direction and a direction policy.
 */
public final class BidiTextFormatter {
    private BidiTextFormatter() {}

    public static BidiFormatter create(boolean rtlContext, BidiPolicy policy) {
        return new BidiFormatter.Builder(rtlContext).setTextDirectionHeuristic(policy.heuristic).build();
    }
}
