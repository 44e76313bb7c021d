/*
 * Told when the player prepares a playback for the first time.
 */
package unnamed;

public interface PrepareListener {
    void onPrepare();
}
