/*
 * The callbacks wrapper an element is created with in one bind (ElementPresenter): it keeps the
 * bind's interaction logger and wraps the element's callbacks in a ForwardingElementsCallbacks.
 */
package unnamed;

public final class InteractionLoggerWrapper implements CallbacksWrapperFactory {
    public final InteractionLogger logger;

    public InteractionLoggerWrapper(InteractionLogger logger) {
        this.logger = logger;
    }

    @Override
    public final ForwardingElementsCallbacks wrap(ElementsCallbacks callbacks) {
        return new ForwardingElementsCallbacks(callbacks);
    }
}
