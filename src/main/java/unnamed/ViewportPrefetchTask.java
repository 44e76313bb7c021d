/*
 * The viewport child task of a prefetch job (PlaybackPrefetcherFactory): it keeps the player
 * settings, the player component and the viewport dimensions the job was made with; start marks it
 * running, and cancelling the job stops it.
 */
package unnamed;

public final class ViewportPrefetchTask extends CancellableTask {
    public final PlayerSettings settings;
    public final Object component;
    public final ViewportDimensions dimensions;
    public volatile boolean started;

    public ViewportPrefetchTask(PlayerSettings settings, Object component, ViewportDimensions dimensions) {
        this.settings = settings;
        this.component = component;
        this.dimensions = dimensions;
    }

    public void start() {
        started = !cancelled;
    }

    @Override
    public void notifyCancel() {
        started = false;
    }
}
