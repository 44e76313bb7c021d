/*
 * Callback that receives the total item count when an index changes, plus a shared no-op instance.
 */
package unnamed;

public interface IndexCallback {

    IndexCallback NO_OP = new NoOpIndexCallback();

    void onIndexChanged(int totalItemCount);
}
