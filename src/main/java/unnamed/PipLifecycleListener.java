/*
 * Declares a two-method callback, onEnter and onExit, with no arguments.
 */
package unnamed;

public interface PipLifecycleListener {

    void onEnter();

    void onExit();
}
