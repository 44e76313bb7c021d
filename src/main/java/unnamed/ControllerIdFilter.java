/*
 * Keeps the sections whose id is the given one, as SectionInserter.findSectionById looks a section
 * up.
 */
package unnamed;

import java.util.function.Predicate;

public final class ControllerIdFilter implements Predicate {
    private final String id;

    public ControllerIdFilter(String id) {
        this.id = id;
    }

    @Override
    public final boolean test(Object section) {
        return this.id.equals(((SectionController) section).getId());
    }
}
