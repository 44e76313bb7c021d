/*
 * Started once by MainApplication.initialize.
 */
package unnamed;

public interface StartableService {
    void start();
}
