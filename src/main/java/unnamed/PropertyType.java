package unnamed;

/**
 * A numeric property of an element that {@link ElementsCallbacks#setProperty} sets.
 */
public interface PropertyType {
}
