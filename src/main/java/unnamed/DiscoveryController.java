/*
 * Looks for cast devices on the network. The devices are hosts that aren't rebuilt, so the
 * discovery itself belongs to the cast system.
 */
package unnamed;

public interface DiscoveryController {
    boolean isStarted();

    void start();
}
