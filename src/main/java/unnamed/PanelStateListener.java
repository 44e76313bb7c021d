/*
 * Reacts to the panel's collapse, expand and hide callbacks by setting the container's clipping
 * and moving the fragment to COLLAPSED or MAXIMIZED. skipNextStateChange lets exactly one collapse
 * or expand callback go by without a state change; that callback also clears the flag.
 */
package unnamed;

final class PanelStateListener implements PanelStateCallback {
    final WatchFragment fragment;
    /**
     * Set from outside this class. onHidden clears it whether or not it suppressed anything.
     */
    public boolean skipNextStateChange;
    
    public PanelStateListener(final WatchFragment fragment) {
        this.fragment = fragment;
        this.skipNextStateChange = false;
    }
    
    @Override
    public final void onCollapsed() {
        final WatchFragment fragment = this.fragment;
        fragment.panelContainer.setClipToPadding(true);
        fragment.panelContainer.setClipChildren(true);
        // Clipping is updated before this check, so even a skipped callback still changes the
        // clipping.
        if (true == this.skipNextStateChange) {
            this.skipNextStateChange = false;
            return;
        }
        this.fragment.setWatchState(WatchState.COLLAPSED, true);
    }
    
    @Override
    public final void onExpanded() {
        final WatchFragment fragment = this.fragment;
        // Clipping is off only while the panel is expanded, so children can draw past the
        // container's padding then.
        fragment.panelContainer.setClipToPadding(false);
        fragment.panelContainer.setClipChildren(false);
        if (true == this.skipNextStateChange) {
            this.skipNextStateChange = false;
            return;
        }
        this.fragment.setWatchState(WatchState.MAXIMIZED, true);
    }
    
    @Override
    public final void onHidden() {
        final WatchFragment fragment = this.fragment;
        fragment.panelContainer.setClipToPadding(true);
        fragment.panelContainer.setClipChildren(true);
        fragment.panelController.reset(true);
        this.skipNextStateChange = false;
    }
}
