/*
 * Builds a ListLayoutSpec; all thirteen of its props are required, numbered as CollectionSpec
 * marks them.
 */
package unnamed;

public final class ListLayoutFactory extends UiComponentBuilder {
    public final ListLayoutSpec spec;

    public ListLayoutFactory(RenderContext layoutContext, ListLayoutSpec spec) {
        super(layoutContext, spec, "viewportInfo", "spanCount", "collectionModel", "stateStore", "subscription", "host",
                "scrollHelper", "callbacksFactory", "elementsFactory", "logger", "visibilityTracker", "trackVisibility",
                "reverseLayout");
        this.spec = spec;
    }
}
