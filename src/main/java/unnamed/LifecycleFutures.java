/*
 * Where future callbacks bound to a lifecycle run: mainExecutor runs each on the main thread, as
 * the lifecycle's observers do (FakeBuyFlagResultConsumer binds its payment handlers there).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LifecycleFutures {
    public static final Executor mainExecutor = new DefaultExecutor();

    private LifecycleFutures() {
    }
}
