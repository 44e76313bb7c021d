/*
 * Where a panel's list is to scroll: the panel it is for (targetId, which StringEqualsPredicate
 * matches), the item position and, when known, the item's element id, which ScrollToItemConsumer
 * looks for first.
 */
package unnamed;

import java.util.Optional;

public interface ScrollTarget {
    String targetId();

    int position();

    Optional elementId();
}
