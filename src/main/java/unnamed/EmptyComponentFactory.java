/*
 * Factory that resolves its first provider as an AppComponent and then returns a new
 * EmptyComponent.
 */
package unnamed;

public final class EmptyComponentFactory implements Factory {
    public final ComponentProvider first;
    public final ComponentProvider second;

    public EmptyComponentFactory(ComponentProvider first, ComponentProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the first provider does not yield an
        // AppComponent.
        AppComponent app = (AppComponent) this.first.get();
        Integer count = 3;
        count.getClass();
        return new EmptyComponent();
    }
}
