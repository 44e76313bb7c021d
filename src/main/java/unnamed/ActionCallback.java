/*
 * Declares one callback, onReady, taking no arguments and returning nothing.
 */
package unnamed;

public interface ActionCallback {
    void onReady();
}
