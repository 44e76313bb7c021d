/*
 * The handler a PlaybackStateTracker hands restarts and player commands to (the
 * VideoLoadCoordinator installs itself): reload() loads the current video again, onCommand()
 * carries out a command such as a seek.
 */
package unnamed;

public interface Reloadable {
    void reload();

    void onCommand(PlaybackCommand command);
}
