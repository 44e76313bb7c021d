/*
 * Tears down the renderer's output surface and GL state for one teardown generation, and always
 * releases the latch so that a waiting thread is freed.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class ReleaseTask implements Runnable {
    public final TextureSurfaceRenderer player;
    public final int generation;
    public final CountDownLatch latch;
    
    public ReleaseTask(final TextureSurfaceRenderer player, final int generation, final CountDownLatch latch) {
        this.player = player;
        this.generation = generation;
        this.latch = latch;
    }
    
    @Override
    public final void run() {
        final TextureSurfaceRenderer player = this.player;
        final CountDownLatch latch = this.latch;
        try {
            try {
                // Only the current generation acts; for example, a task made for generation 3
                // after the counter moved to 4 changes nothing but still counts down.
                if (this.generation == player.teardownGeneration.get()) {
                    player.teardownPending = false;
                    player.surfacePending = false;
                    if (player.outputSurface != null) {
                        player.releaseGl();
                        player.outputSurface = null;
                        player.needsTextureSetup = true;
                        player.eglHelper.createEglSurface(null);
                    }
                }
            }
            catch (Exception exception) {
                player.reportError(exception);
            }
        }
        finally {
            // Placed in finally so that the latch is released on stale, failed and successful runs
            // alike.
            latch.countDown();
        }
    }
}
