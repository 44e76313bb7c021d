/*
 * Starts and stops an animated image of an image element (ImageTarget2's AnimationState holds one
 * for a FrameSequenceDrawable or a GifDrawable) and tells its callback when the animation ends.
 */
package unnamed;

public interface AnimationAdapter {
    void start();

    void stop();

    /** null detaches the callback. */
    void setCallback(AnimationStateCallback callback);
}
