/*
 * Told each time LayoutBridge has prepared the paint layer it observes.
 */
package unnamed;

public interface LayerObserver {
    void onPrepared();
}
