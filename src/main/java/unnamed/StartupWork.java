package unnamed;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Work the app does once it has started, launched in {@link #scope} on {@link #context}: its
 * tasks run in order.
 */
public final class StartupWork {
    public final CoroutineScope scope;
    public final CoroutineContext context;
    public final List tasks;

    public StartupWork(CoroutineScope scope, CoroutineContext context, List tasks) {
        this.scope = scope;
        this.context = context;
        this.tasks = tasks;
    }

    public void run() {
        for (Object task : this.tasks) {
            ((Runnable) task).run();
        }
    }
}
