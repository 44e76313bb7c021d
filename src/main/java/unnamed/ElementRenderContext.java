package unnamed;

/**
 * The render context elements are created in (ElementsCallbacks.createElement, ElementsLoader,
 * ElementsFactory).
 */
public interface ElementRenderContext {
}
