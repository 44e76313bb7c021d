/*
 * What the elements subscription resolver works with; the component disposer reads its logger.
 */
package unnamed;

public final class ResolverState {
    public final ElementsLogger logger;

    public ResolverState(ElementsLogger logger) {
        this.logger = logger;
    }
}
