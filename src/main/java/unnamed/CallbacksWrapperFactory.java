package unnamed;

/** Wraps callbacks in a {@link ForwardingElementsCallbacks}. */
public interface CallbacksWrapperFactory {
  /**
   * Passed into ElementsFactory, ElementsLoader and ElementsBuilderFactory calls.
   */
  ForwardingElementsCallbacks wrap(ElementsCallbacks callbacks);
}
