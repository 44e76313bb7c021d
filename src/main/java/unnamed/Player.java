/*
 * The player a CaptionController is attached to: a PlaybackClient (its client id names the player
 * in the caption events) with the player's own buses the controller posts on instead of the shared
 * bus: captions on/off (getCaptionEvents), the track shown (getPlaybackEvents) and the caption
 * change events (getDisplayEvents).
 */
package unnamed;

public interface Player extends PlaybackClient {
    EventHub getCaptionEvents();

    EventHub getPlaybackEvents();

    EventHub getDisplayEvents();
}
