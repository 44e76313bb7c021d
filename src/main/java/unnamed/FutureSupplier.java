package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface for suppliers that can return a ListenableFuture. */
public interface FutureSupplier {

  /**
   * The ListenableFuture is raw, so callers cast its result themselves.
   */
  ListenableFuture getFuture();
}
