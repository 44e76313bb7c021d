/*
 * Controls the background MDX scan; start begins it.
 */
package unnamed;

public interface ScanController {
    void start();
}
