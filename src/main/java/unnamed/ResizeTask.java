/*
 * Applies a new frame size to the renderer and re-renders, doing nothing when the size is
 * unchanged.
 */
package unnamed;

public final class ResizeTask implements Runnable {
    public final TextureSurfaceRenderer player;
    public final int width;
    public final int height;
    
    public ResizeTask(final TextureSurfaceRenderer player, final int width, final int height) {
        this.player = player;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public final void run() {
        final TextureSurfaceRenderer player = this.player;
        try {
            // Skipping an equal size avoids a redundant render; any exception from rendering goes
            // to reportError instead of escaping the runnable.
            if (player.frameWidth == this.width && player.frameHeight == this.height) {
                return;
            }
            player.frameWidth = this.width;
            player.frameHeight = this.height;
            player.sizeChanged = true;
            player.renderFrame();
        }
        catch (Exception exception) {
            player.reportError(exception);
        }
    }
}
