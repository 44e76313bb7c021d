/*
 * Starts the app's notification handling at the end of the notification set-up in
 * MainApplication.initialize.
 */
package unnamed;

public interface NotificationBootstrap {
    void start();
}
