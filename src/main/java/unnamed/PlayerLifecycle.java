package unnamed;

/**
 * Ties the player to the activity: its controller is told when the activity starts and stops.
 */
public final class PlayerLifecycle {
    public final Controller controller;

    public PlayerLifecycle(Controller controller) {
        this.controller = controller;
    }

    /** Told when the activity starts and stops. */
    public interface Controller {
        void onStart();

        void onStop();
    }
}
