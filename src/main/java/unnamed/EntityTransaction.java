/*
 * A write transaction on an EntityStore: put adds a mutation to it, commit writes them all and gives
 * a completable that completes once they are stored (or fails when they could not be).
 */
package unnamed;

public interface EntityTransaction {
    void put(EntityMutation mutation);

    CommandResult commit();
}
