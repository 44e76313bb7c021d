/*
 * What a module may bind to supply the MDX reconnect executor: getExecutor gives it, or an empty
 * Optional when the module has none, in which case the caller makes its own pool.
 */
package unnamed;

import java.util.Optional;

public interface ExecutorSource {
    Optional getExecutor();
}
