package unnamed;

/**
 * The layout an element is given through {@link ElementsCallbacks#setLayoutSpec}.
 */
public interface LayoutDirective {
}
