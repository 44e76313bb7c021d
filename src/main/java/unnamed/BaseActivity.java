package unnamed;

/**
 * Base of the activities that own a component: the component manager is created by the activity
 * on first use and kept.
 */
public abstract class BaseActivity extends FragmentActivity implements ComponentHost, ComponentManagerOwner {
    private final Object lock = new Object();
    private volatile ComponentManager manager;

    @Override
    public final ComponentManager componentManager() {
        if (this.manager == null) {
            synchronized (this.lock) {
                if (this.manager == null) {
                    this.manager = createComponentManager();
                }
            }
        }
        return this.manager;
    }
}
