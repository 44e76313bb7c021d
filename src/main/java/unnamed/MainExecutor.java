/*
 * The executor that runs its tasks on the app's main thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface MainExecutor extends Executor {
}
