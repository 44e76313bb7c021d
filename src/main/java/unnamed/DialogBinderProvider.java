/*
 * The component's binding of DialogBinder: it keeps the view and action providers (which
 * ElementsDialogProvider reads) and builds a new binder over them on each get.
 */
package unnamed;

public final class DialogBinderProvider implements Factory {
    public final ComponentProvider viewSource;
    public final ComponentProvider actionSource;

    public DialogBinderProvider(ComponentProvider viewSource, ComponentProvider actionSource) {
        this.viewSource = viewSource;
        this.actionSource = actionSource;
    }

    @Override
    public final DialogBinder get() {
        return new DialogBinder(viewSource, actionSource);
    }
}
