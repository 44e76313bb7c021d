/*
 * Forwards every failure to SyncController.access$300. The Object overload casts to Throwable
 * before forwarding.
 */
package unnamed;

public final class SyncErrorConsumer3 implements ThrowableConsumer {

    @Override
    public final void accept(Object obj) {
        SyncController.access$300((Throwable) obj);
    }

    @Override
    public final void accept(Throwable throwable) {
        SyncController.access$300(throwable);
    }
}
