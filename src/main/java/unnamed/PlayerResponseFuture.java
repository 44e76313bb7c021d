/*
 * The future of a player response that a player loader completes (OfflinePlayerLoader sets it
 * through SettablePlayerResponseFuture); its listeners read the loaded PlayerResponseModel.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlayerResponseFuture extends ListenableFuture {
}
