package unnamed;

/**
 * An element as a render context creates it (ElementsCallbacks.createElement, ElementsLoader,
 * ElementsFactory): a Litho component, the root a presenter's component tree is built over
 * (ComponentTreeBuilder).
 */
public abstract class ElementComponent extends com.facebook.litho.Component {
}
