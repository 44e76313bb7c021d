/*
 * Shows a pushed notification renderer to the user.
 */
package unnamed;

public interface NotificationPresenter {
    void present(Renderer renderer);
}
