/*
 * Makes the views of an elements dialog from the providers of its context, layout inflater and
 * style, which it keeps.
 */
package unnamed;

public final class DialogViewFactory {
    public final ComponentProvider contextSource;
    public final ComponentProvider inflaterSource;
    public final ComponentProvider styleSource;

    public DialogViewFactory(ComponentProvider contextSource, ComponentProvider inflaterSource,
            ComponentProvider styleSource) {
        this.contextSource = contextSource;
        this.inflaterSource = inflaterSource;
        this.styleSource = styleSource;
    }
}
