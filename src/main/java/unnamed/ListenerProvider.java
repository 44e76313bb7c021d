/*
 * Supplies a ViewEventListener; defaultProvider hands out the no-op listener.
 */
package unnamed;

public interface ListenerProvider {
    public static final ListenerProvider defaultProvider = new DefaultListenerProvider();

    ViewEventListener getListener();
}
