/*
 * The scroll a section view runs once its section has loaded (bindSection): when the view's bound
 * section is the one the key names, its list scrolls to the position.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class SectionScrollAction implements RxAction {
    private final EngagementPanelSectionView view;
    private final String key;
    private final int position;

    public SectionScrollAction(EngagementPanelSectionView view, String key, int position) {
        this.view = view;
        this.key = key;
        this.position = position;
    }

    @Override
    public void run() {
        PanelSection section = (PanelSection) this.view.model;
        RecyclerView list = this.view.recyclerView;
        if (list != null && section != null && this.key.equals(section.sectionId)) {
            list.scrollToPosition(this.position);
        }
    }
}
