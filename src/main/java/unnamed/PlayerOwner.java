/*
 * What has the player in the background: the media session is the one the tree names (the media
 * session listener takes it as the owner of a status event's playback).
 */
package unnamed;

public enum PlayerOwner {
    MEDIASESSION
}
