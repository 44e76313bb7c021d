/*
 * Runnable that opens the named panel on a PanelController, calling openExpanded or open according
 * to the expand flag fixed at construction; used to hand the open to an executor.
 */
package unnamed;

public final class PanelActionRunnable implements Runnable {
    public final boolean expand;
    public final PanelController controller;
    public final String panelId;

    public PanelActionRunnable(boolean expand, PanelController controller, String panelId) {
        this.expand = expand;
        this.controller = controller;
        this.panelId = panelId;
    }

    @Override
    public final void run() {
        if (this.expand) {
            this.controller.openExpanded(this.panelId);
        } else {
            this.controller.open(this.panelId);
        }
    }
}
