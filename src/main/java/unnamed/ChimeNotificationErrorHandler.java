/*
 * Stateless ThrowableConsumer that forwards every throwable to
 * ChimeNotificationWorker.reportError.
 */
package unnamed;

public final class ChimeNotificationErrorHandler implements ThrowableConsumer {
    @Override
    public final void accept(Throwable obj) {
        ChimeNotificationWorker.reportError(obj);
    }
}
