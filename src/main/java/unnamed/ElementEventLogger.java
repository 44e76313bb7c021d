package unnamed;

/**
 * The event logger of an element, as {@link ElementsCallbacks#getEventLogger} gives it.
 */
public interface ElementEventLogger {
}
