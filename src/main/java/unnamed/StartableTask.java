/*
 * Started once by MainApplication.initialize.
 */
package unnamed;

public interface StartableTask {
    void start();
}
