/*
 * The audio side of the player that the headset and audio-device receivers report to. controller
 * is the AudioFocusController that manages its focus, set when the two are wired; plugged is the
 * headset state a receiver gave last; volume (full, 1, until the player sets another) and
 * audioState are what PlaybackStatusListener reads before it asks for audio focus again.
 */
package unnamed;

public final class AudioPlayer {
    public AudioFocusController controller;
    public boolean plugged;
    public float volume = 1.0f;
    public int audioState;

    public final void setPlugged(boolean plugged) {
        this.plugged = plugged;
    }

    public final float getVolume() {
        return this.volume;
    }
}
