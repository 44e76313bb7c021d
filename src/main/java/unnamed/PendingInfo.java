/*
 * PendingActionStore's record of one view holder: its flags (appeared 1, pre callback set 4, post
 * callback set 8) and the two animation callbacks. Records are reused through POOL, which keeps at
 * most 20 (chosen) of them.
 */
package unnamed;

import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

final class PendingInfo {
  static final Pools.SimplePool POOL = new Pools.SimplePool(20);

  int flags;
  RecyclerView.ItemAnimator.ItemHolderInfo preCallback;
  RecyclerView.ItemAnimator.ItemHolderInfo postCallback;

  PendingInfo(int flags) {
    this.flags = flags;
  }
}
