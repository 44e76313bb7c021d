/*
 * An executor pool that always gives the same executor (gRPC's fixed object pool).
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FixedPool {
    public final Executor executor;

    public FixedPool(Executor executor) {
        this.executor = executor;
    }
}
