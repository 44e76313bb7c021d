/*
 * The element converter a section view is made with: it converts through its delegate.
 */
package unnamed;

public final class ElementConverter {
    public final ElementWrapperConverter delegate;

    public ElementConverter(ElementWrapperConverter delegate) {
        this.delegate = delegate;
    }
}
