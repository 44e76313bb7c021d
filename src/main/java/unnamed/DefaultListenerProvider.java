/*
 * Supplies the shared no-op view event listener whenever a listener is requested.
 */
package unnamed;

public final class DefaultListenerProvider implements ListenerProvider {
    public DefaultListenerProvider() {
    }

    @Override // unnamed.ListenerProvider
    public final ViewEventListener getListener() {
        return ViewEventListener.defaultListener;
    }
}
