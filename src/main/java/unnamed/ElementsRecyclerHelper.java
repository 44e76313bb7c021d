/*
 * The helper an ElementsViewFactory creates for one RecyclerView (the decompile named it
 * VisibilityTracker, as the tree's visual element tracker is named): it keeps the list, its config
 * and the factory's shared settings, config and providers. Nothing in the tree calls a member of it
 * beyond its construction.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

public final class ElementsRecyclerHelper {
    public final ViewSettings layoutSettings;
    public final RecyclerView recyclerView;
    public final HelperConfig helperConfig;
    public final ComponentContext context;
    public final ButtonHandler dataProvider;
    public final ElementsConfig conversionContext;
    public final TaskResult viewConfig;
    public final ElementsHolder elementsFactory;
    public final javax.inject.Provider viewProvider;
    public final javax.inject.Provider elementProvider;
    public final MountState mountState;

    public ElementsRecyclerHelper(ViewSettings layoutSettings, RecyclerView recyclerView, HelperConfig helperConfig, ComponentContext context,
                                  ButtonHandler dataProvider, ElementsConfig conversionContext, TaskResult viewConfig, ElementsHolder elementsFactory,
                                  javax.inject.Provider viewProvider, javax.inject.Provider elementProvider, MountState mountState) {
        this.layoutSettings = layoutSettings;
        this.recyclerView = recyclerView;
        this.helperConfig = helperConfig;
        this.context = context;
        this.dataProvider = dataProvider;
        this.conversionContext = conversionContext;
        this.viewConfig = viewConfig;
        this.elementsFactory = elementsFactory;
        this.viewProvider = viewProvider;
        this.elementProvider = elementProvider;
        this.mountState = mountState;
    }
}
