/*
 * Hands each response of a fetch to its callback.
 */
package unnamed;

public final class NextForwarder implements Consumer2 {
    public final Callback callback;

    public NextForwarder(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object response) {
        this.callback.deliver(response);
    }
}
