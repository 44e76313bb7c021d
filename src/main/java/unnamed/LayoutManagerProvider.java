package unnamed;

/**
 * Source of the layout manager used for a list.
 */
public abstract interface LayoutManagerProvider {
    public sq getLayoutManager();
}
