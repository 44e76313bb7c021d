/*
 * Tracks which positions of a section list have been shown, by its ScrollTrackingConfig: on each
 * change of the section it reads the list (the config's callback) and, through the config's
 * position helper, the positions the list shows, and keeps them, at most limit of them in all
 * (tracked, in the order first seen). The mode is kept as given; no file shows its kinds.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import java.util.LinkedHashSet;
import java.util.Set;

public class ListItemListener implements SectionListener {
    public final ScrollTrackingConfig config;
    public final Set tracked = new LinkedHashSet();

    public ListItemListener(ScrollTrackingConfig config) {
        this.config = config;
    }

    @Override
    public void onSectionChanged(BaseListController controller) {
        ScrollTrackingConfig config = this.config;
        if (config.callback == null || config.positionHelper == null) {
            return;
        }
        FlagStore list = (FlagStore) config.callback.get();
        if (!list.isPresent()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = ((RecyclerView) list.get()).getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int[] range = config.positionHelper.visiblePositions(layoutManager);
        for (int position = Math.max(range[0], 0); position <= range[1] && this.tracked.size() < config.limit; position++) {
            this.tracked.add(position);
        }
    }
}
