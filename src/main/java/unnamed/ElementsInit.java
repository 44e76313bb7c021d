/*
 * Completes (with null) once the elements runtime's executors are set up: ExecutorRegistryProvider
 * sets FUTURE after its library check passes, and whoever waits for the runtime waits on it.
 */
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public final class ElementsInit {
    public static final SettableFuture FUTURE = SettableFuture.create();

    private ElementsInit() {
    }
}
