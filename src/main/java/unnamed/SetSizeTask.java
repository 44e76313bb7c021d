/*
 * Applies a new output size to the image-reader renderer and draws the next frame, doing nothing
 * when the size is unchanged. The drawer's viewport follows on that frame (sizeChanged). Failures
 * go to reportError and end the task.
 */
package unnamed;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SetSizeTask implements Runnable {
    public final ImageReaderMediaGlRenderer renderer;
    public final int width;
    public final int height;

    public SetSizeTask(ImageReaderMediaGlRenderer renderer, int width, int height) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        try {
            if (renderer.width == this.width && renderer.height == this.height) {
                return;
            }
            renderer.width = this.width;
            renderer.height = this.height;
            renderer.sizeChanged = true;
            // Without an output surface there is no GL state to draw with yet.
            if (renderer.outputSurface != null) {
                renderer.setUpGlTextures();
                renderer.renderNextFrame();
            }
        } catch (Exception exception) {
            renderer.reportError(exception);
        }
    }
}
