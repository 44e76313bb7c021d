/*
 * A completion that runs its action.
 */
package unnamed;

public final class ActionCompletion extends Completion {
    public final Runnable action;

    public ActionCompletion(Runnable action) {
        this.action = action;
    }

    @Override
    public final void run() {
        action.run();
    }
}
