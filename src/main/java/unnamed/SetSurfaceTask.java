/*
 * Applies a new output surface to the image-reader renderer on its handler's thread. A surface
 * marks the texture setup pending, then the GL state is set up for it and the next frame drawn;
 * a null surface only clears the output, so nothing is drawn until the next one. Failures go to
 * reportError and end the task.
 */
package unnamed;

import android.view.Surface;

import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SetSurfaceTask implements Runnable {
    public final ImageReaderMediaGlRenderer renderer;
    public final Surface surface;

    public SetSurfaceTask(ImageReaderMediaGlRenderer renderer, Surface surface) {
        this.renderer = renderer;
        this.surface = surface;
    }

    @Override
    public final void run() {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        try {
            renderer.outputSurface = this.surface;
            if (this.surface == null) {
                renderer.texturePending = false;
                return;
            }
            renderer.texturePending = true;
            renderer.setUpGlTextures();
            renderer.renderNextFrame();
        } catch (Exception exception) {
            renderer.reportError(exception);
        }
    }
}
