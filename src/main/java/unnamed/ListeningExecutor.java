/*
 * An executor service whose tasks hand back ListenableFutures and that can run them later.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public interface ListeningExecutor extends ListeningScheduledExecutorService {
}
