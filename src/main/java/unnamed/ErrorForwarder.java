/*
 * Hands the error of a fetch to its callback.
 */
package unnamed;

public final class ErrorForwarder implements Consumer2 {
    public final Callback callback;

    public ErrorForwarder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        this.callback.dispatch((Throwable) error);
    }
}
