/*
 * Binds elements into a host: the host, its lazy binder source and the resources.
 */
package unnamed;

public final class ElementsBinder {
    public final ElementsHost host;
    public final ElementsTransformer binderSource;
    public final ElementsResources resources;

    public ElementsBinder(ElementsHost host, ElementsTransformer binderSource, ElementsResources resources) {
        this.host = host;
        this.binderSource = binderSource;
        this.resources = resources;
    }
}
