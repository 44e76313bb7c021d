/*
 * The overlay of the watch page's player: told when the player starts to minimize, and resumed
 * when the playback is ready (WatchPanelHost). Nothing in the tree makes one.
 */
package unnamed;

public interface WatchPlayerOverlay {
    void onMinimizeStart();

    void resume();
}
