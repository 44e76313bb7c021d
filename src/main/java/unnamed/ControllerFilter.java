/*
 * Keeps the items of a section adapter that are sections (SectionController).
 */
package unnamed;

import java.util.function.Predicate;

public final class ControllerFilter implements Predicate {
    @Override
    public final boolean test(Object item) {
        return item instanceof SectionController;
    }
}
