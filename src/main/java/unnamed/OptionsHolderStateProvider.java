/*
 * Fetches an OptionsHolder2 from holderSource on each get and returns its getState result; if any
 * other type is supplied, the cast fails with ClassCastException.
 */
package unnamed;

public final class OptionsHolderStateProvider implements Factory {
    private final ComponentProvider holderSource;

    public OptionsHolderStateProvider(ComponentProvider holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        OptionsHolder2 holder = (OptionsHolder2) this.holderSource.get();
        int marker = ProviderModule.marker;
        return holder.getState();
    }
}
