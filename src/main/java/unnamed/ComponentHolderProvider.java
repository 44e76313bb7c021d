/*
 * The binding of the player component: holder supplies the ComponentHolder whose component is
 * the player component, and get gives that component. The prefetcher and the notification worker
 * provider read the holder directly.
 */
package unnamed;

public final class ComponentHolderProvider implements ComponentProvider {
    public final ComponentProvider holder;

    public ComponentHolderProvider(ComponentProvider holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        return ((ComponentHolder) this.holder.get()).component;
    }
}
