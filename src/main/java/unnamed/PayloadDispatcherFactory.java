/*
 * Makes the payload dispatcher a command handler delivers raw data through, a new one on each get.
 */
package unnamed;

public final class PayloadDispatcherFactory implements Provider2 {
    @Override
    public final PayloadDispatcher get() {
        return new PayloadDispatcher();
    }
}
