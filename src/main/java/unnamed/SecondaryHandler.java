/*
 * Forwards each LoadRequest to EntryCoordinator.applySecondary with its owner and returns that
 * call's result.
 */
package unnamed;

public final class SecondaryHandler implements KotlinFunction1 {
    public final EntryCoordinator owner;

    public SecondaryHandler(EntryCoordinator owner) {
        this.owner = owner;
    }

    @Override
    public final Object a(Object o) {
        return EntryCoordinator.applySecondary(owner, (LoadRequest) o);
    }
}
