/*
 * Runs the reads of persisted flags: submit runs the callable and its future gives the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

public interface FlagStorage {
    ListenableFuture submit(Callable callable);
}
