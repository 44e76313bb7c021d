/*
 * Callback that receives a single int value through its one method, onValue.
 */
package unnamed;

public interface IntListener {
    void onValue(int i);
}
