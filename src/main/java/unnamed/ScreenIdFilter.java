/*
 * The filter LoungeTokenBatchLoader applies to its screen ids while flag 45863480 is on: it keeps
 * the ids that are set (neither null nor empty), since no token can be asked for the others.
 */
package unnamed;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class ScreenIdFilter implements Predicate {
    @Override
    public final boolean test(Object screenId) {
        return screenId != null && !TextUtils.isEmpty(screenId.toString());
    }
}
