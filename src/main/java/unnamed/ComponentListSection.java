/*
 * A section of components shown one after the other (ComponentHosts.attachComponents): its tree
 * adapter config, the layout params every item is shown with, the experiment flag read for it
 * and a second option (false there), and its items, the serialized elements set by setItems.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ComponentListSection {
    public final TreeAdapterConfig adapterConfig;
    public final ViewGroup.LayoutParams layoutParams;
    public final boolean experimentEnabled;
    public final boolean option;
    public List items = new ArrayList();

    public ComponentListSection(TreeAdapterConfig adapterConfig, ViewGroup.LayoutParams layoutParams,
            boolean experimentEnabled, boolean option) {
        this.adapterConfig = adapterConfig;
        this.layoutParams = layoutParams;
        this.experimentEnabled = experimentEnabled;
        this.option = option;
    }

    public void setItems(List items) {
        this.items = items;
    }
}
