/*
 * The base of a presenter whose entries are handled off the main thread: it keeps the executor they
 * are handled on, whether that is enabled (the component's optional setting, false when unbound)
 * and the handler of each entry. cast gives a bound item as the subclass's entry type.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class BackgroundPresenter {
    public final Executor executor;
    public final boolean enabled;
    public final EntryHandler handler;

    protected BackgroundPresenter(Executor executor, boolean enabled, EntryHandler handler) {
        this.executor = executor;
        this.enabled = enabled;
        this.handler = handler;
    }

    protected abstract Object cast(Object obj);
}
