/*
 * An event of the player's state stream: the number of the state the player entered
 * (PlayerStateEventAdapter turns it into the overlay's player state code).
 */
package unnamed;

public final class YouTubePlayerStateEvent {
    public final int state;

    public YouTubePlayerStateEvent(int state) {
        this.state = state;
    }
}
