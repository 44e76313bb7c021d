/*
 * A single result and the callback its value goes to (a command run when a mini app's native
 * request arrives): subscribing a ChainObserver to source with mapper starts it.
 */
package unnamed;

public final class ChainHandle {
    public final SingleResult source;
    public final Function2 mapper;

    public ChainHandle(SingleResult source, Function2 mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
