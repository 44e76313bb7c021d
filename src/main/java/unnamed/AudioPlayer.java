/*
 * The audio side of the player that the headset and audio-device receivers report to. controller
 * is the AudioFocusController that manages its focus, set when the two are wired; plugged is the
 * headset state a receiver gave last.
 */
package unnamed;

public final class AudioPlayer {
    public AudioFocusController controller;
    public boolean plugged;

    public final void setPlugged(boolean plugged) {
        this.plugged = plugged;
    }
}
