/*
 * The base of a component that lives beside the screen: it keeps the screen event source it is
 * made with, and names itself and takes its destroy and detach (each subclass its own way).
 */
package unnamed;

public abstract class AbstractLoggingComponent {
    protected final ScreenEventSource eventSource;

    protected AbstractLoggingComponent(ScreenEventSource eventSource) {
        this.eventSource = eventSource;
    }

    public abstract String getName();

    public abstract void onDestroy();

    public abstract void onDetach();
}
