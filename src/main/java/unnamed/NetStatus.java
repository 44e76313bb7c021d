/*
 * Loads the network status at start-up.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface NetStatus {
    ListenableFuture load();
}
