package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Interface for suppliers that can return a ListenableFuture. */
public interface FutureSupplier {

  /**
   * The ListenableFuture is raw, so callers cast its result themselves.
   */
  ListenableFuture getFuture();

  /** Starts loading what the supplier holds; the future completes with it. */
  ListenableFuture load();

  /** Schedules the work request describes; the future completes when it is scheduled. */
  ListenableFuture schedule(ScheduleRequest request);
}
