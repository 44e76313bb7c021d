/*
 * What reports the frame rate of the stream playing now, as the dav1d renderer's operating rate
 * reads it from the player (PlayerDependencies.frameRateSource). No file creates one yet; without
 * one the renderer assumes 30 frames a second.
 */
package unnamed;

public interface FrameRateSource {
    /** The stream playing now, as far as its frame rate goes. */
    interface Current {
        /** Frames a second; 0 or less when not known. */
        float frameRate();
    }

    Current current();
}
