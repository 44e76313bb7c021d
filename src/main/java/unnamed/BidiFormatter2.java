package unnamed;

import android.text.TextDirectionHeuristics;

/**
 * Bidi formatting defaults: the platform BidiFormatter's default direction policy (first strong
 * character, left-to-right when there is none).
 */
public final class BidiFormatter2 {
    public static final BidiPolicy DEFAULT_POLICY = new BidiPolicy(TextDirectionHeuristics.FIRSTSTRONG_LTR);

    private BidiFormatter2() {}
}
