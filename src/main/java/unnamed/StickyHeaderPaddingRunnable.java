/*
 * Puts the given bottom padding on the panel's sticky header container and sets its other sides to
 * zero; when the container is null, run does nothing.
 */
package unnamed;

public final class StickyHeaderPaddingRunnable implements Runnable {
    public final PanelController panel;
    public final int paddingBottom;

    public StickyHeaderPaddingRunnable(PanelController panel, int paddingBottom) {
        this.panel = panel;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final void run() {
        if (this.panel.stickyHeaderContainer != null) {
            this.panel.stickyHeaderContainer.setPadding(0, 0, 0, this.paddingBottom);
        }
    }
}
