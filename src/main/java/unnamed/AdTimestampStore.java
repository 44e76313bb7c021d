/*
 * Keeps when an ad last played: lastTimestamp is the future of the time recorded last in epoch
 * milliseconds (null before the first), and dataStore the store that keeps it on disk (its
 * message is the time as an Int64Value, which TimestampUpdater writes).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class AdTimestampStore {
  public final DataStore dataStore;
  public ListenableFuture lastTimestamp;

  public AdTimestampStore(DataStore dataStore) {
    this.dataStore = dataStore;
  }
}
