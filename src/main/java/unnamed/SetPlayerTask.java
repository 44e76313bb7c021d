/*
 * Installs a player session as the image-reader renderer's player on its handler's thread: the
 * next drawn frame logs its format again (metadataChanged), and the filter chain queues the
 * filters the session's player config needs, to be built at the next GL setup (needsRelease).
 * Then the next frame is drawn. A null session only clears the player. Failures go to
 * reportError and end the task.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import com.google.android.libraries.youtube.media.player.exo2.ImageReaderMediaGlRenderer;

public final class SetPlayerTask implements Runnable {
    public final ImageReaderMediaGlRenderer renderer;
    public final PlayerSession player;

    public SetPlayerTask(ImageReaderMediaGlRenderer renderer, PlayerSession player) {
        this.renderer = renderer;
        this.player = player;
    }

    @Override
    public final void run() {
        ImageReaderMediaGlRenderer renderer = this.renderer;
        try {
            renderer.player = this.player;
            if (this.player == null) {
                return;
            }
            renderer.metadataChanged = true;
            renderer.needsRelease = renderer.renderer.updateFilterTypes((PlayerConfigModel) this.player.playerConfig);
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
