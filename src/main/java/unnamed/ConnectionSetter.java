/*
 * Stores each received Disposable as the holder's current connection and replaces any earlier one.
 * A null input throws a NullPointerException.
 */
package unnamed;

public final class ConnectionSetter implements Scheduler2 {
    public final ConnectionOwner holder;

    public ConnectionSetter(ConnectionOwner holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        Disposable disposable = (Disposable) obj;
        if (disposable != null) {
            ((ConnectionState) this.holder).connection = disposable;
            return;
        }
        throw new NullPointerException("Null connection");
    }
}
