/*
 * A content of an engagement panel that a section is bound to (EngagementPanelSectionView): the
 * section last bound (model, with its flag), the listeners added before the content could take
 * them (pendingListeners), and what the panel asks of its content: its view and scrollables, the
 * section and item calls, and the panel's lifecycle.
 */
package unnamed;

import android.view.View;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EngagementPanelContent {
    public Object model;
    public boolean modelFlag;
    public final Set pendingListeners = new LinkedHashSet();

    public abstract View getContentView();

    public abstract FlagStore getPrimaryScrollable();

    public abstract FlagStore getRecyclerScrollable();

    public abstract void unregisterItem(PanelItem item);

    public abstract void onPause();

    public abstract void onResume();

    public abstract void onStop();

    public abstract void onDestroyView();

    public abstract void onReady();

    public abstract void clearSection();

    public abstract boolean hasPendingContent();

    public abstract void bindSection(String key, int position);

    public abstract PanelTarget getEngagementPanel();

    public abstract void addListener(SectionListener listener);

    public abstract void bindData(Object data, boolean flag, PanelTarget panelTarget);

    public abstract void onCollapse();

    public abstract boolean isCollapsible();
}
