package unnamed;

/**
 * An element as a render context creates it (ElementsCallbacks.createElement, ElementsLoader,
 * ElementsFactory).
 */
public interface fyt {
}
