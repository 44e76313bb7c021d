/*
 * The base of an ad layout's rendering adapter: the slot and layout (PlaybackState) it renders,
 * and the rendering context it reports to (placeholderView: errors, a failed or completed entry,
 * an exit). A subclass binds the layout's rendering content and answers the layout's enter and
 * exit requests; an adapter that checks nothing before its slot enters completes the entry.
 */
package unnamed;

public abstract class AdRenderingAdapter {
    public final AdSlotRequest slot;
    public final PlaybackState playbackState;
    public final AdRenderingContext placeholderView;

    protected AdRenderingAdapter(AdSlotRequest slot, PlaybackState playbackState, AdRenderingContext context) {
        this.slot = slot;
        this.playbackState = playbackState;
        this.placeholderView = context;
    }

    public abstract void bindRenderingContent();

    public abstract void onLayoutEnterRequested();

    public abstract void onLayoutExitRequested(int reason);

    public abstract void unregister();

    public void onSlotEnterRequested() {
        this.placeholderView.completeEntry(this.slot);
    }
}
