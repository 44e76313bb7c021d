/*
 * Marks a new frame as available and renders it, routing any exception to reportError so that it
 * never propagates out of the posted runnable.
 */
package unnamed;

public final class FrameAvailableTask implements Runnable {
    public final TextureSurfaceRenderer player;
    
    public FrameAvailableTask(final TextureSurfaceRenderer player) {
        this.player = player;
    }
    
    @Override
    public final void run() {
        final TextureSurfaceRenderer player = this.player;
        try {
            player.frameAvailable = true;
            player.renderFrame();
        }
        catch (Exception exception) {
            player.reportError(exception);
        }
    }
}
