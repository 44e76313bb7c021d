package unnamed;

/**
 * Creates the component of one host (activity or fragment) on first request and keeps it.
 */
public abstract class ComponentManager {
    private final Object lock = new Object();
    public volatile Object component;

    /** Builds the host's component; called once. */
    protected abstract Object createComponent();

    /** The host's component, created on the first call. */
    public final Object generatedComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    /** Makes sure the host's component exists, so the host can take what it needs from it. */
    public final void inject() {
        generatedComponent();
    }

    /** Sets the manager up for its host by creating the component. */
    public final void createComponentManager() {
        generatedComponent();
    }
}
