/*
 * Callback run by setState after each change of controller state.
 */
package unnamed;

public interface StateListener {

    void onStateChanged();
}
