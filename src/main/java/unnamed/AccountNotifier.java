/*
 * Started once by MainApplication.initialize.
 */
package unnamed;

public interface AccountNotifier {
    void start();
}
