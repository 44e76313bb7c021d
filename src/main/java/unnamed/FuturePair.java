/*
 * Bundles a future with its FlagStore into a single Android Pair so the two can be passed around
 * as one value.
 */
package unnamed;

import android.util.Pair;

import com.google.common.util.concurrent.ListenableFuture;

public final class FuturePair {
   public final Pair pair;

   public FuturePair(ListenableFuture future, FlagStore flagStore) {
      this.pair = Pair.create(future, flagStore);
   }
}
