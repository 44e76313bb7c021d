/*
 * Accepts the queued entries of one saved state: those whose uuid is the given one.
 */
package unnamed;

import java.util.function.Predicate;

public final class SavedStateIdPredicate implements Predicate {
    public final String uuid;

    public SavedStateIdPredicate(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public final boolean test(Object entry) {
        return this.uuid.equals(((SavedStateEntry) entry).uuid);
    }
}
