/*
 * A write registered on a NetworkChannel: the callback that is handed the channel's entries to
 * write into.
 */
package unnamed;

public final class CallbackAdapter {
    public final CallbackWrapper callback;

    public CallbackAdapter(CallbackWrapper callback) {
        this.callback = callback;
    }
}
