/*
 * Matches only the exact string "tabletop-controls"; null and every other value return false.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class TabletopControlsPredicate implements Predicate {
    @Override
    public final boolean apply(final Object o) {
        final String s = (String)o;
        return s != null && s.equals("tabletop-controls");
    }
}
