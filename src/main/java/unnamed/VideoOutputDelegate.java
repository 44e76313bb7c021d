/*
 * Forwards every VideoOutput call unchanged to the wrapped owner and adds no state or checks of
 * its own. PlayerController reaches through the owner field to call setPlayer and release
 * directly.
 */
package unnamed;

import android.view.Surface;

final class VideoOutputDelegate implements VideoOutput {
    /**
     * Read directly by PlayerController, and every method dereferences it, so it must be non-null.
     */
    final VideoOutput owner;

    public VideoOutputDelegate(VideoOutput owner) {
        this.owner = owner;
    }

    @Override
    public final Surface getSurface() {
        return this.owner.getSurface();
    }

    @Override
    public final FrameListener getVideoSink() {
        return this.owner.getVideoSink();
    }

    @Override
    public final void release() {
        this.owner.release();
    }

    @Override
    public final void setOutputSurface(Surface surface) {
        this.owner.setOutputSurface(surface);
    }

    @Override
    public final void setPlayer(PlayerSession player) {
        this.owner.setPlayer(player);
    }

    @Override
    public final void setVideoSize(int width, int height) {
        this.owner.setVideoSize(width, height);
    }

    @Override
    public final boolean isReady() {
        return this.owner.isReady();
    }
}
