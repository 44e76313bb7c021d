/*
 * The removeIf test of FormatSelectorImpl.filterByAbrStatus. With keepFlagged it matches the
 * formats without the ABR mark (abrFlag), so only marked ones stay; without it, the marked ones.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

public final class AbrPredicate implements Predicate {
    private final boolean keepFlagged;

    public AbrPredicate(boolean keepFlagged) {
        this.keepFlagged = keepFlagged;
    }

    @Override public final boolean test(Object obj) {
        return ((FormatStreamModel) obj).formatStream.abrFlag != keepFlagged;
    }
}
