/*
 * Takes a player response loaded for the player and says what came of it: 1 when it was only
 * passed on, 2 when it raised a playback error (PlaybackResponseHandler's codes).
 */
package unnamed;

public interface PlayerResponseCallback {
    int onResponse(Object response);
}
