/*
 * Returns the ElementsUpdateProcessor held by a ProviderHolder2's delegate, so the real provider
 * can be attached after this factory is built. While no delegate is set, get throws
 * IllegalStateException.
 */
package unnamed;

public final class ElementsUpdateProcessorFactory implements Factory {
    private final ComponentProvider sessionSupplier;

    public ElementsUpdateProcessorFactory(ComponentProvider sessionSupplier) {
        this.sessionSupplier = sessionSupplier;
    }

    @Override
    public final Object get() {
        ComponentProvider delegate = ((ProviderHolder2) this.sessionSupplier).delegate;
        if (delegate != null) {
            ElementsUpdateProcessor elementsUpdateProcessor = (ElementsUpdateProcessor) delegate.get();
            int i = ThemeModule.ZERO;
            // getClass() acts as a null check, so a null processor fails here with
            // NullPointerException instead of being returned.
            elementsUpdateProcessor.getClass();
            return elementsUpdateProcessor;
        }
        throw new IllegalStateException();
    }
}
