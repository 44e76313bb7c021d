/*
 * Fetches an OptionsHolder2 from holderSource on each get and returns its getValue result; if any
 * other type is supplied, the cast fails with ClassCastException.
 */
package unnamed;

public final class OptionsHolderValueProvider implements Factory {
    private final ComponentProvider holderSource;

    public OptionsHolderValueProvider(ComponentProvider holderSource) {
        this.holderSource = holderSource;
    }

    @Override
    public final Object get() {
        OptionsHolder2 holder = (OptionsHolder2) this.holderSource.get();
        int marker = ProviderModule.marker;
        return holder.getValue();
    }
}
