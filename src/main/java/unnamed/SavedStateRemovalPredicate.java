/*
 * Accepts the queued entries to drop once a saved state is being restored: those whose uuid is
 * the given one.
 */
package unnamed;

import java.util.function.Predicate;

public final class SavedStateRemovalPredicate implements Predicate {
    public final String uuid;

    public SavedStateRemovalPredicate(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean test(Object entry) {
        return this.uuid.equals(((SavedStateEntry) entry).uuid);
    }
}
