/*
 * Forwards each LoadRequest to EntryCoordinator.applyPrimary with its owner and returns that
 * call's result.
 */
package unnamed;

public final class CoordinatorHandler implements KotlinFunction1 {
    public final EntryCoordinator owner;

    public CoordinatorHandler(EntryCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        return EntryCoordinator.applyPrimary(owner, (LoadRequest) o);
    }
}
