/*
 * A subscription or task that can be stopped: dispose() stops it.
 */
package unnamed;

public interface Disposable {
    void dispose();
}
