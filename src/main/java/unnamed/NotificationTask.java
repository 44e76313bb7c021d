/*
 * Runs a NotificationSetup on the executor it is queued on.
 */
package unnamed;

public final class NotificationTask implements Runnable {
    private final NotificationSetup setup;

    public NotificationTask(NotificationSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void run() {
        this.setup.setUp();
    }
}
