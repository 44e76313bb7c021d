/*
 * Keeps the entries of a composite layout that hold a nested ad layout (AdLayoutExtension).
 */
package unnamed;

import java.util.function.Predicate;

public final class CompositeEntryFilter implements Predicate {
    @Override
    public final boolean test(Object entry) {
        return ((ExtendableRenderer) entry).hasExtension(AdLayoutExtension.extension);
    }
}
