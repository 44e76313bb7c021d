/*
 * A measurement client task: the service registry whose services it works with, and the work it
 * does when it starts, which its subclass gives (LocaleTimeInfoTask reads the device's time zone
 * offset and locale).
 */
package unnamed;

public abstract class BaseTask {
    public final ServiceRegistry registry;

    protected BaseTask(ServiceRegistry registry) {
        this.registry = registry;
    }

    /** Does the task's start work; true when the task finishes its start later by itself. */
    protected abstract boolean loadLocaleInfo();
}
