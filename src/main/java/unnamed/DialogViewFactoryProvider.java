/*
 * The component's binding of DialogViewFactory: it keeps the three providers (which
 * ElementsDialogProvider reads one by one) and builds a new factory over them on each get.
 */
package unnamed;

public final class DialogViewFactoryProvider implements Factory {
    public final ComponentProvider contextSource;
    public final ComponentProvider inflaterSource;
    public final ComponentProvider styleSource;

    public DialogViewFactoryProvider(ComponentProvider contextSource, ComponentProvider inflaterSource,
            ComponentProvider styleSource) {
        this.contextSource = contextSource;
        this.inflaterSource = inflaterSource;
        this.styleSource = styleSource;
    }

    @Override
    public final DialogViewFactory get() {
        return new DialogViewFactory(contextSource, inflaterSource, styleSource);
    }
}
