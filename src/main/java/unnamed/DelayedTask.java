/*
 * A delayed run of a ListFragment's pending action (DelayedActionListener posts it): when it runs,
 * it takes its entry out of the fragment's pendingTasks and then runs the action, so the map holds
 * only the actions still waiting (those that pausing cancels).
 */
package unnamed;

public final class DelayedTask implements Runnable {
    public final ListFragment fragment;
    public final Runnable action;

    public DelayedTask(ListFragment fragment, Runnable action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void run() {
        fragment.pendingTasks.remove(action);
        action.run();
    }
}
