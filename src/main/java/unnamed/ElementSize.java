package unnamed;

/**
 * The size an element is given through {@link ElementsCallbacks#setSize}.
 */
public interface ElementSize {
}
