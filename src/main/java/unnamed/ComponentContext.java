/*
 * The context an Elements component tree is built in: it holds the ElementsFactory that the view
 * factories build their configs from.
 */
package unnamed;

public final class ComponentContext {
    public final ElementsFactory factory;

    public ComponentContext(ElementsFactory factory) {
        this.factory = factory;
    }
}
