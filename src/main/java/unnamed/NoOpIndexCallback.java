/*
 * Do-nothing callback behind IndexCallback.NO_OP that ignores every count it gets.
 */
package unnamed;

final class NoOpIndexCallback implements IndexCallback {
    public NoOpIndexCallback() {}

    @Override
    public final void onIndexChanged(int totalItemCount) {
        // NO-OP
    }
}
