/*
 * The stage a player's playback is at, as the player's code numbers it (5: the surface is bound
 * and the playback is being prepared).
 */
package unnamed;

public final class StreamStateTracker {
    public volatile int state;

    public void setState(int state) {
        this.state = state;
    }
}
