/*
 * Started once by MainApplication.initialize.
 */
package unnamed;

public interface ServiceStarter {
    void start();
}
