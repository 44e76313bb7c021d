/*
 * Sends every failure to SyncController.access$100. The Object overload casts to Throwable first,
 * so any other argument throws ClassCastException.
 */
package unnamed;

public final class FetchIdentityRunnable implements ThrowableConsumer {

    @Override
    public final void accept(Object obj) {
        SyncController.access$100((Throwable) obj);
    }

    @Override
    public final void accept(Throwable th) {
        SyncController.access$100(th);
    }

}
