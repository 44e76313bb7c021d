/*
 * The callbacks wrapper an element is made with from a mount (ConversionContextProvider): it keeps
 * the screen's button handler and wraps the element's callbacks in a ForwardingElementsCallbacks,
 * as InteractionLoggerWrapper does for a bind.
 */
package unnamed;

public final class DataSourceAdapter implements CallbacksWrapperFactory {
    public final ButtonHandler buttonHandler;

    public DataSourceAdapter(ButtonHandler buttonHandler) {
        this.buttonHandler = buttonHandler;
    }

    @Override
    public final ForwardingElementsCallbacks wrap(ElementsCallbacks callbacks) {
        return new ForwardingElementsCallbacks(callbacks);
    }
}
