/*
 * Told of an error of the playback that the player has to act on.
 */
package unnamed;

public interface PlayerErrorListener {
    void onError(ErrorConverter error);
}
