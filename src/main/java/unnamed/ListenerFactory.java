/*
 * Factory whose get() returns a new ProvidedWebViewListener each call.
 */
package unnamed;

public final class ListenerFactory
        implements Factory {

    @Override
    public Object get() {
        return new ProvidedWebViewListener();
    }
}
