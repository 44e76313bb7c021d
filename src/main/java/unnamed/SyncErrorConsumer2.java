/*
 * Forwards every failure to SyncController.access$000. The Object overload casts to Throwable
 * before forwarding.
 */
package unnamed;

public final class SyncErrorConsumer2 implements ThrowableConsumer {

    @Override
    public final void accept(Object obj) {
        SyncController.access$000((Throwable) obj);
    }

    @Override
    public final void accept(Throwable throwable) {
        SyncController.access$000(throwable);
    }
}
