/*
 * The future of a player response that a player loader completes (the offline loader sets it
 * through its settable form); its listeners read the loaded PlayerResponseModel.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface PlayerResponseFuture extends ListenableFuture {
}
