/*
 * What the elements components of a host share; the component disposer reads its logger.
 */
package unnamed;

public final class ElementHost {
    public final ElementsLogger logger;

    public ElementHost(ElementsLogger logger) {
        this.logger = logger;
    }
}
