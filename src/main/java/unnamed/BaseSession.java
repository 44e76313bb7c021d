/*
 * A measurement client session: the service registry whose services it works with, and the kind
 * its subclass gives it.
 */
package unnamed;

public abstract class BaseSession {
    public final ServiceRegistry registry;
    public final int kind;

    protected BaseSession(ServiceRegistry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
